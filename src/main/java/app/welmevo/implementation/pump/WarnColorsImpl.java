/*
 * Colors a text view by comparing a value with two thresholds. The normal direction treats high
 * values as bad and the inverse treats low values as bad. When neither threshold is reached, the
 * theme's primary text color is restored.
 */
package app.welmevo.implementation.pump;

import android.util.TypedValue;
import android.widget.TextView;

import app.welmevo.core.interfaces.pump.WarnColors;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.ui.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Amber for a warning, red for an urgent value. */
@Singleton
public class WarnColorsImpl implements WarnColors {
    private final ResourceHelper rh;

    @Inject
    public WarnColorsImpl(ResourceHelper rh, DateUtil dateUtil) {
        this.rh = rh;
    }

    @Override
    public void setColor(TextView view, double value, double warnLevel, double urgentLevel) {
        // Urgent is checked first, so the urgent level should lie beyond the warn level. With warn
        // 50 and urgent 80, 60 gives the warning color and 80 gives red.
        if (value >= urgentLevel) view.setTextColor(rh.gc(R.color.red));
        else if (value >= warnLevel) view.setTextColor(rh.gc(R.color.warning));
        else view.setTextColor(themeTextColor(view));
    }

    @Override
    public void setColorInverse(TextView view, double value, double warnLevel, double urgentLevel) {
        // This is for values where low is bad. With warn 20 and urgent 10, 15 gives the warning
        // color and 10 gives red.
        if (value <= urgentLevel) view.setTextColor(rh.gc(R.color.red));
        else if (value <= warnLevel) view.setTextColor(rh.gc(R.color.warning));
        else view.setTextColor(themeTextColor(view));
    }

    private static int themeTextColor(TextView view) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, true);
        // The attribute resolves either to a color resource or to a color value held directly, and
        // a resourceId of 0 means the latter.
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }
}
