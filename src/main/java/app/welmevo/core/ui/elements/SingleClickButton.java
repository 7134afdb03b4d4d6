package app.welmevo.core.ui.elements;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/** A button that ignores clicks coming within a short time of the one it acted on. */
public class SingleClickButton extends MaterialButton {

    private static final long MIN_INTERVAL_MS = 1000;

    private long lastClick = 0;

    public SingleClickButton(Context context) {
        super(context);
    }

    public SingleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleClickButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        if (listener == null) {
            super.setOnClickListener(null);
            return;
        }
        super.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (lastClick != 0 && now - lastClick < MIN_INTERVAL_MS) return;
            lastClick = now;
            listener.onClick(v);
        });
    }
}
