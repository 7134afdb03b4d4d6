/*
 * Lets a trigger's dialog pick one of six comparisons, and checks a current value against a
 * reference with the chosen one. Compare pairs each comparison with the string resource of its
 * label. addToLayout shows those labels in a spinner in enum order, so a spinner position equals
 * the enum ordinal. The chosen item is written back to the public value field, which triggers read
 * and save.
 */
package app.welmevo.plugins.automation.elements;

import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.plugins.automation.R;

import java.util.ArrayList;
import java.util.List;

/** How a trigger compares its value with the one set: lesser, equal, greater, or not available. */
public class Comparator extends Element {
    public enum Compare {
        IS_LESSER(R.string.islesser),
        IS_EQUAL_OR_LESSER(R.string.isequalorlesser),
        IS_EQUAL(R.string.isequal),
        IS_EQUAL_OR_GREATER(R.string.isequalorgreater),
        IS_GREATER(R.string.isgreater),
        IS_NOT_AVAILABLE(R.string.isnotavailable);

        public final int stringRes;

        Compare(int stringRes) {
            this.stringRes = stringRes;
        }

        /** Whether value stands to reference as this says; IS_NOT_AVAILABLE holds for no value. */
        public <T extends Comparable<T>> boolean check(T value, T reference) {
            // A missing value matches only IS_NOT_AVAILABLE. A present value never matches it,
            // because IS_NOT_AVAILABLE falls to the default branch.
            if (value == null) return this == IS_NOT_AVAILABLE;
            // The comparison works on the sign. For example, value 90 against reference 100 gives
            // a negative result, so IS_LESSER and IS_EQUAL_OR_LESSER hold and the others fail.
            int c = value.compareTo(reference);
            switch (this) {
                case IS_LESSER: return c < 0;
                case IS_EQUAL_OR_LESSER: return c <= 0;
                case IS_EQUAL: return c == 0;
                case IS_EQUAL_OR_GREATER: return c >= 0;
                case IS_GREATER: return c > 0;
                default: return false;
            }
        }
    }

    private final ResourceHelper rh;
    public Compare value = Compare.IS_EQUAL;

    public Comparator(ResourceHelper rh) {
        this.rh = rh;
    }

    public Comparator(ResourceHelper rh, Compare value) {
        this.rh = rh;
        this.value = value;
    }

    @Override
    public void addToLayout(LinearLayout root) {
        List<String> labels = new ArrayList<>();
        for (Compare compare : Compare.values()) labels.add(rh.gs(compare.stringRes));
        Spinner spinner = new Spinner(root.getContext());
        spinner.setAdapter(new ArrayAdapter<>(root.getContext(), android.R.layout.simple_spinner_dropdown_item, labels));
        // Indexing by ordinal works because the labels were added in values() order, the same
        // order the listener below indexes into.
        spinner.setSelection(value.ordinal());
        spinner.setOnItemSelectedListener(selected(position -> value = Compare.values()[position]));
        root.addView(spinner);
    }
}
