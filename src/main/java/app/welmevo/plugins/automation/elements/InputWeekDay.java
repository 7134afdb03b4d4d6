/*
 * Shows one checkbox per weekday, Sunday first, labelled with the default locale's short names.
 * The state of each box is kept in days.
 */
package app.welmevo.plugins.automation.elements;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/** The days of the week chosen, by Calendar's day numbers (Sunday 1 to Saturday 7). */
public class InputWeekDay extends Element {
    /**
     * Indexed by Calendar day numbers 1 to 7, so index 0 is never used. The array reference is
     * final, but its entries change.
     */
    public final boolean[] days = new boolean[8];

    @Override
    public void addToLayout(LinearLayout root) {
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        LinearLayout line = new LinearLayout(root.getContext());
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            CheckBox box = new CheckBox(root.getContext());
            box.setText(names[day]);
            box.setChecked(days[day]);
            // Copied into an effectively final local so the lambda can capture it. Each box writes
            // only its own day.
            int chosen = day;
            box.setOnCheckedChangeListener((button, checked) -> days[chosen] = checked);
            line.addView(box);
        }
        root.addView(line);
    }
}
