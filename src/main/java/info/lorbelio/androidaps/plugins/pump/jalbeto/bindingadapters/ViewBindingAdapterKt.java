package info.lorbelio.androidaps.plugins.pump.jalbeto.bindingadapters;

import android.os.SystemClock;
import android.view.View;

/** The binding adapters of the patch screens' layouts. */
public final class ViewBindingAdapterKt {
    /** A second tap within this time of the first is ignored. */
    private static final long SAFE_CLICK_INTERVAL = 1_000L;

    private ViewBindingAdapterKt() {
    }

    /** A click listener that takes one tap of a quick double tap. */
    public static void setOnSafeClickListener(View view, View.OnClickListener listener) {
        long[] last = {-SAFE_CLICK_INTERVAL};
        view.setOnClickListener(clicked -> {
            long now = SystemClock.elapsedRealtime();
            if (now - last[0] < SAFE_CLICK_INTERVAL) return;
            last[0] = now;
            listener.onClick(clicked);
        });
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
