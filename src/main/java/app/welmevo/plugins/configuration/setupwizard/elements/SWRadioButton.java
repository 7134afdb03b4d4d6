/*
 * Reads the labels and values arrays from resources and draws one radio button per value. The
 * button whose value equals the string stored under preferenceId starts checked. Picking a button
 * stores its value through save(). The arrays are matched by position, so the labels array needs
 * at least as many entries as the values array.
 */
package app.welmevo.plugins.configuration.setupwizard.elements;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import dagger.android.HasAndroidInjector;

/** One choice of a list (labels and the values stored for them, as array resources), stored under the key. */
public class SWRadioButton extends SWItem {
    /**
     * Array resource ids set by option(); labels[i] is shown for values[i].
     */
    private int labelsArray;
    private int valuesArray;

    public SWRadioButton(HasAndroidInjector injector) {
        super(injector);
    }

    public SWRadioButton option(int labelsArray, int valuesArray) {
        this.labelsArray = labelsArray;
        this.valuesArray = valuesArray;
        return this;
    }

    @Override
    public void generateDialog(LinearLayout layout) {
        super.generateDialog(layout);
        String[] labels = layout.getResources().getStringArray(labelsArray);
        String[] values = layout.getResources().getStringArray(valuesArray);
        // null when nothing is stored yet; then no button starts checked, because equals(null) is
        // false.
        String current = sp.getString(preferenceId, null);
        RadioGroup group = new RadioGroup(layout.getContext());
        for (int i = 0; i < values.length; i++) {
            RadioButton button = new RadioButton(layout.getContext());
            // The id is position plus one; the listener subtracts the one, so id 2 stores
            // values[1].
            button.setId(i + 1);
            button.setText(labels[i]);
            button.setChecked(values[i].equals(current));
            group.addView(button);
        }
        // Attached after the initial checks, so drawing stores nothing, and a change is reported
        // only when a different button is picked.
        group.setOnCheckedChangeListener((g, checkedId) -> save(values[checkedId - 1]));
        layout.addView(group);
    }
}
