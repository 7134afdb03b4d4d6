/*
 * Shows labels in a spinner and stores the matching entry of values. The two lists therefore must
 * have the same order and length.
 */
package app.welmevo.plugins.automation.elements;

import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.List;

/** One of a list of values, chosen by its label. */
public class InputDropdown extends Element {
    public String value;
    private final List<String> values;
    private final List<String> labels;

    public InputDropdown(String value, List<String> values, List<String> labels) {
        this.value = value;
        this.values = values;
        this.labels = labels;
    }

    @Override
    public void addToLayout(LinearLayout root) {
        Spinner spinner = new Spinner(root.getContext());
        spinner.setAdapter(new ArrayAdapter<>(root.getContext(), android.R.layout.simple_spinner_dropdown_item, labels));
        // A value that is not in the list leaves the spinner's selection at its default and does
        // not change value here.
        if (values.contains(value)) spinner.setSelection(values.indexOf(value));
        // The position indexes values, not labels, relying on the two lists sharing indexes.
        spinner.setOnItemSelectedListener(selected(position -> value = values.get(position)));
        root.addView(spinner);
    }
}
