package app.welmevo.core.ui.elements;

import android.content.Context;
import android.util.AttributeSet;

/** A NumberPicker of minutes; the dialogs that show it come with their parts. */
public class MinutesNumberPicker extends NumberPicker {

    public MinutesNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
