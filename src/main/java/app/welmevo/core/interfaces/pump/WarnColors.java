package app.welmevo.core.interfaces.pump;

import android.widget.TextView;

/** Colours a status value by its warning and urgent thresholds. */
public interface WarnColors {
    /** The warning colour from warnLevel on, the urgent colour from urgentLevel on, else the theme's text colour. */
    void setColor(TextView view, double value, double warnLevel, double urgentLevel);

    /** The same for a value that is worse the lower it is: warning at warnLevel and below, urgent at urgentLevel and below. */
    void setColorInverse(TextView view, double value, double warnLevel, double urgentLevel);
}
