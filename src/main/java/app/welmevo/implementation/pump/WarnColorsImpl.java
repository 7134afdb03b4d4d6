package app.welmevo.implementation.pump;

import android.widget.TextView;

import app.welmevo.core.interfaces.pump.WarnColors;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.ui.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Normal values in the default text colour, warnings in the warning colour, urgent ones in the alarm colour. */
@Singleton
public class WarnColorsImpl implements WarnColors {
    private final ResourceHelper rh;
    private final DateUtil dateUtil;

    @Inject
    public WarnColorsImpl(ResourceHelper rh, DateUtil dateUtil) {
        this.rh = rh;
        this.dateUtil = dateUtil;
    }

    private void paint(TextView view, boolean warning, boolean urgent) {
        if (view == null) return;
        view.setTextColor(rh.gc(urgent ? R.color.alarm : warning ? R.color.warning : R.color.defaultTextColor));
    }

    @Override
    public void setColor(TextView view, double value, double warnLevel, double urgentLevel) {
        paint(view, value >= warnLevel, value >= urgentLevel);
    }

    @Override
    public void setColorInverse(TextView view, double value, double warnLevel, double urgentLevel) {
        paint(view, value <= warnLevel, value <= urgentLevel);
    }

    @Override
    public void setColorByAge(TextView view, long time, double warnHours, double urgentHours) {
        double hours = (dateUtil.now() - time) / 3_600_000.0;
        setColor(view, hours, warnHours, urgentHours);
    }
}
