package app.welmevo.plugins.automation.elements;

import android.text.InputType;
import android.widget.LinearLayout;

import java.util.Locale;

/** A number between min and max; what is typed outside them, or not a number, leaves the value. */
public class InputDouble extends Element {
    public double value;
    private final double min;
    private final double max;

    public InputDouble(double value, double min, double max) {
        this.value = value;
        this.min = min;
        this.max = max;
    }

    @Override
    public void addToLayout(LinearLayout root) {
        String text = value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.US, "%.2f", value);
        editText(root, text, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED, s -> {
            try {
                double typed = Double.parseDouble(s.replace(',', '.'));
                if (typed >= min && typed <= max) value = typed;
            } catch (NumberFormatException ignored) {
                // keeps the last valid value
            }
        });
    }
}
