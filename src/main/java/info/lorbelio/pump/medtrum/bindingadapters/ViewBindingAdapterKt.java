package info.lorbelio.pump.medtrum.bindingadapters;

import android.os.SystemClock;
import android.view.View;

/** The binding adapters of the Medtrum layouts. */
public final class ViewBindingAdapterKt {
    private static final long MIN_CLICK_INTERVAL = 1000L;

    private ViewBindingAdapterKt() {
    }

    /** A click listener that lets one click through a second, so a double tap sends no step twice. */
    public static void setOnSafeClickListener(View view, View.OnClickListener listener) {
        long[] last = {-MIN_CLICK_INTERVAL};
        view.setOnClickListener(listener == null ? null : v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - last[0] < MIN_CLICK_INTERVAL) return;
            last[0] = now;
            listener.onClick(v);
        });
    }
}
