/*
 * Edits a moment held as epoch milliseconds. It is shown and parsed with a fixed yyyy-MM-dd HH:mm
 * pattern in the default time zone.
 */
package app.welmevo.plugins.automation.elements;

import android.text.InputType;
import android.widget.LinearLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** A moment, typed as yyyy-MM-dd HH:mm. */
public class InputDateTime extends Element {
    public long value;

    public InputDateTime(long value) {
        this.value = value;
    }

    @Override
    public void addToLayout(LinearLayout root) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        editText(root, format.format(value), InputType.TYPE_CLASS_DATETIME, s -> {
            try {
                // Text that does not fit the pattern, such as a half-typed year, throws
                // ParseException and leaves value as it was.
                value = format.parse(s).getTime();
            } catch (ParseException ignored) {
                // keeps the last valid moment
            }
        });
    }
}
