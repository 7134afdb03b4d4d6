/*
 * Wraps another element in a horizontal row, with text before and after it, and adds that row to
 * the parent layout.
 */
package app.welmevo.plugins.automation.elements;

import android.widget.LinearLayout;
import android.widget.TextView;

/** A label, an element and a label after it, on one line. */
public class LabelWithElement extends Element {
    private final String before;
    private final String after;
    private final Element element;

    public LabelWithElement(String before, String after, Element element) {
        this.before = before;
        this.after = after;
        this.element = element;
    }

    @Override
    public void addToLayout(LinearLayout root) {
        LinearLayout line = new LinearLayout(root.getContext());
        line.setOrientation(LinearLayout.HORIZONTAL);
        TextView label = new TextView(root.getContext());
        label.setText(before);
        line.addView(label);
        // The wrapped element adds its views to the row, not to root, so they sit between the two
        // labels. The value stays in the wrapped element.
        element.addToLayout(line);
        // Added even when after is empty, as the triggers here pass it, so every row holds three
        // parts.
        TextView unit = new TextView(root.getContext());
        unit.setText(after);
        line.addView(unit);
        root.addView(line);
    }
}
