package app.welmevo.core.validators;

import android.widget.EditText;

/** Checks the text of an EditText against the rules it was set up with. */
public interface EditTextValidator {

    /** True if the text passes; otherwise the field shows the error. */
    boolean testValidity(EditText editText);

    /** The error for the text, or null if it passes. */
    String check(String text);
}
