/*
 * Edits a time of day held as minutes after midnight. The two static helpers convert between that
 * number and HH:mm text, and typed text that does not parse leaves minutes unchanged.
 */
package app.welmevo.plugins.automation.elements;

import android.text.InputType;
import android.widget.LinearLayout;

import java.util.Locale;

/** A time of day in minutes from midnight, typed as HH:mm. */
public class InputTime extends Element {
    public int minutes;

    public InputTime(int minutes) {
        this.minutes = minutes;
    }

    public static String format(int minutes) {
        // For example, 545 gives 545 / 60 = 9 and 545 % 60 = 5, which is "09:05".
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** The minutes of HH:mm, or -1. */
    public static int parse(String text) {
        // Missing minutes count as zero, so "8" gives 480. "8:30:00" fails the length check, and
        // "25:00" fails the range check; both give -1.
        String[] parts = text.trim().split(":");
        try {
            int hours = Integer.parseInt(parts[0]);
            int minutes = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return parts.length <= 2 && hours >= 0 && hours < 24 && minutes >= 0 && minutes < 60 ? hours * 60 + minutes : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void addToLayout(LinearLayout root) {
        editText(root, format(minutes), InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_TIME, s -> {
            int typed = parse(s);
            // -1 marks unusable text, so only a valid time overwrites minutes.
            if (typed >= 0) minutes = typed;
        });
    }
}
