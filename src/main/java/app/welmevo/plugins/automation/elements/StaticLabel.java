/*
 * Adds a single bold line of text. It holds no value, so it serves only as a heading.
 */
package app.welmevo.plugins.automation.elements;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A title of a trigger's or action's dialog. */
public class StaticLabel extends Element {
    private final String text;

    public StaticLabel(String text) {
        this.text = text;
    }

    @Override
    public void addToLayout(LinearLayout root) {
        TextView label = new TextView(root.getContext());
        label.setText(text);
        // Keeps the TextView's current typeface family and only adds bold.
        label.setTypeface(label.getTypeface(), Typeface.BOLD);
        root.addView(label);
    }
}
