package app.welmevo.core.interfaces.pump;

import android.widget.TextView;

/** Colours a status value by its warning and urgent thresholds. */
public interface WarnColors {
    /** A value at or above warnLevel is a warning, at or above urgentLevel urgent. */
    void setColor(TextView view, double value, double warnLevel, double urgentLevel);

    /** A value at or below warnLevel is a warning, at or below urgentLevel urgent (battery, reservoir). */
    void setColorInverse(TextView view, double value, double warnLevel, double urgentLevel);

    /** Colours by the age of a change at time (milliseconds since the epoch), thresholds in hours. */
    void setColorByAge(TextView view, long time, double warnHours, double urgentHours);
}
