/*
 * Keeps a free text field's content in value. Each edit replaces it with the whole text, including
 * an empty one.
 */
package app.welmevo.plugins.automation.elements;

import android.text.InputType;
import android.widget.LinearLayout;

/** A text typed in. */
public class InputString extends Element {
    public String value;

    public InputString(String value) {
        this.value = value;
    }

    @Override
    public void addToLayout(LinearLayout root) {
        editText(root, value, InputType.TYPE_CLASS_TEXT, s -> value = s);
    }
}
