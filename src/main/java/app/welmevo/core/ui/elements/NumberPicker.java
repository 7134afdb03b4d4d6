package app.welmevo.core.ui.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.welmevo.core.ui.R;
import app.welmevo.core.ui.databinding.NumberPickerLayoutBinding;

/**
 * A number field between a minus and a plus button. The buttons move the value by one step within
 * [minValue, maxValue]; a typed value outside the range (or zero when zero is not allowed) marks
 * the field and disables the ok button until it is fixed.
 */
public class NumberPicker extends LinearLayout {

    protected final TextInputEditText display;
    protected final TextInputLayout textInputLayout;
    protected final ImageButton increment;
    protected final ImageButton decrement;

    protected double value = 0;
    protected double minValue = 0;
    protected double maxValue = 1;
    protected double step = 1;
    protected NumberFormat formatter = new DecimalFormat("0.0");
    protected boolean allowZero = true;
    private View okButton;
    private TextWatcher textWatcher;
    private boolean updating = false;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        NumberPickerLayoutBinding binding = NumberPickerLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        display = binding.display;
        textInputLayout = binding.textInputLayout;
        increment = binding.increment;
        decrement = binding.decrement;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPicker, 0, 0);
        String description = a.getString(R.styleable.NumberPicker_customContentDescription);
        a.recycle();
        if (description != null) display.setContentDescription(description);

        increment.setOnClickListener(v -> stepBy(1));
        decrement.setOnClickListener(v -> stepBy(-1));
        display.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!updating) onTyped(s.toString());
            }
        });
        display.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) setValue(value);
        });
    }

    /**
     * Sets range, step and format. okButton (may be null) is disabled while the typed value is not
     * acceptable; textWatcher (may be null) hears every change of the shown text.
     */
    public void setParams(double initValue, double minValue, double maxValue, double step, NumberFormat formatter,
                          boolean allowZero, View okButton, TextWatcher textWatcher) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
        this.formatter = formatter;
        this.allowZero = allowZero;
        this.okButton = okButton;
        if (this.textWatcher != null) display.removeTextChangedListener(this.textWatcher);
        this.textWatcher = textWatcher;
        if (textWatcher != null) display.addTextChangedListener(textWatcher);
        setValue(initValue);
    }

    /** Shows the value, limited to the range. */
    public void setValue(double newValue) {
        value = Math.max(minValue, Math.min(maxValue, newValue));
        updating = true;
        display.setText(format(value));
        updating = false;
        showValidity(true);
    }

    public double getValue() {
        return value;
    }

    protected String format(double value) {
        return formatter.format(value);
    }

    /** The typed number, or null if the text is none. */
    protected Double parse(String text) {
        try {
            return Double.parseDouble(text.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void stepBy(int direction) {
        // rounded so repeated steps of 0.05 and the like don't drift
        setValue(Math.round((value + direction * step) * 1e6) / 1e6);
    }

    private void onTyped(String text) {
        Double typed = parse(text);
        boolean valid = typed != null && typed >= minValue && typed <= maxValue && (allowZero || typed != 0.0);
        if (valid) value = typed;
        showValidity(valid);
    }

    private void showValidity(boolean valid) {
        textInputLayout.setError(valid ? null : format(minValue) + " - " + format(maxValue));
        if (okButton != null) okButton.setEnabled(valid && (allowZero || value != 0.0));
    }
}
