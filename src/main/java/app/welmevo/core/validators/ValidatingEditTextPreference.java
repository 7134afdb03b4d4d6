/*
 * Builds one validator from the preference's XML attributes at construction and uses it in two
 * places. Each time the dialog binds its field, a watcher revalidates after every edit, and
 * callChangeListener runs the same check on the value about to be saved. The input type is read
 * straight from the raw attributes and applied at bind time.
 */
package app.welmevo.core.validators;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;

import javax.inject.Inject;

import app.welmevo.core.interfaces.profile.ProfileUtil;
import dagger.android.HasAndroidInjector;

/**
 * An EditTextPreference checked by a DefaultEditTextValidator set up from its FormEditText
 * attributes. The dialog's field shows the error while typing, and a value that fails is not
 * saved. The field gets the preference's android:inputType.
 */
public class ValidatingEditTextPreference extends EditTextPreference {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    @Inject ProfileUtil profileUtil;

    private final EditTextValidator validator;

    public ValidatingEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((HasAndroidInjector) context.getApplicationContext()).androidInjector().inject(this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormEditText, 0, 0);
        validator = new DefaultEditTextValidator(typedArray, context);
        // The array is recycled only after the validator's constructor has copied every value out
        // of it.
        typedArray.recycle();
        // With no attributes at all the field falls back to plain text input.
        int inputType = attrs == null ? InputType.TYPE_CLASS_TEXT
                : attrs.getAttributeIntValue(ANDROID_NS, "inputType", InputType.TYPE_CLASS_TEXT);
        setOnBindEditTextListener(editText -> {
            editText.setInputType(inputType);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    validator.testValidity(editText);
                }
            });
        });
    }

    /** Refuses a value the validator doesn't pass. */
    @Override
    public boolean callChangeListener(Object newValue) {
        // A rejected value returns false before any registered change listener runs, so that
        // listener only ever sees values the validator passes; a null value is checked as the text
        // "null".
        if (validator.check(String.valueOf(newValue)) != null) return false;
        return super.callChangeListener(newValue);
    }
}
