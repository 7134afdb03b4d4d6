package app.welmevo.core.ui.elements;

import android.content.Context;
import android.util.AttributeSet;

import app.welmevo.core.ui.R;

/** A NumberPicker of whole minutes, shown as "30 minutes"; a typed number is taken as minutes. */
public class MinutesNumberPicker extends NumberPicker {

    public MinutesNumberPicker(Context context) {
        super(context);
    }

    public MinutesNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String format(double value) {
        int minutes = (int) Math.round(value);
        return getResources().getQuantityString(R.plurals.minutes, minutes, minutes);
    }

    @Override
    protected Double parse(String text) {
        String digits = text.replaceAll("[^0-9-]", "");
        try {
            return (double) Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
