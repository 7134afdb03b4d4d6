/*
 * Builds DefaultEditTextValidator from a synthetic FormEditText attribute set and checks the error
 * text check returns: null means valid. One helper pairs each attribute with its value. The tests
 * cover a numeric range, a minimum length, and a custom regex with its own message and an allowed
 * empty field.
 */
package app.welmevo.core.validators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.res.TypedArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.AttributeSetBuilder;

/** The FormEditText attributes of a field pick its check, its error text and whether it may be empty. */
@RunWith(RobolectricTestRunner.class)
public class DefaultEditTextValidatorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Always adds testType, then pairs attrs[i] with values[i], so values must have at least as
     * many entries as attrs.
     */
    private DefaultEditTextValidator validator(String testType, int[] attrs, String... values) {
        AttributeSetBuilder builder = Robolectric.buildAttributeSet().addAttribute(R.attr.testType, testType);
        for (int i = 0; i < attrs.length; i++) builder.addAttribute(attrs[i], values[i]);
        TypedArray typedArray = context.obtainStyledAttributes(builder.build(), R.styleable.FormEditText);
        // The array is recycled as soon as the constructor returns, and the later checks still
        // work, so the validator takes its settings during construction.
        DefaultEditTextValidator validator = new DefaultEditTextValidator(typedArray, context);
        typedArray.recycle();
        return validator;
    }

    @Test
    public void numericRangeAcceptsOnlyWholeNumbersWithinItsLimits() {
        // The limits arrive as attribute strings. Both 1 and 10 pass, so the range includes its
        // ends.
        DefaultEditTextValidator range = validator("numericRange", new int[]{R.attr.minNumber, R.attr.maxNumber}, "1", "10");
        String error = context.getString(R.string.error_only_numeric_digits_range_allowed, "1", "10");
        assertNull(range.check("1"));
        assertNull(range.check("10"));
        assertEquals(error, range.check("0"));
        assertEquals(error, range.check("11"));
        // A decimal and letters get the same range message, not a separate one.
        assertEquals(error, range.check("5.5"));
        assertEquals(error, range.check("abc"));
        // Without emptyAllowed an empty field gets the must-not-be-empty message instead of the
        // range message.
        assertEquals(context.getString(R.string.error_field_must_not_be_empty), range.check(""));
    }

    @Test
    public void minLengthRegexpAndAnAllowedEmptyField() {
        DefaultEditTextValidator minLength = validator("minLength", new int[]{R.attr.minLength}, "3");
        assertNull(minLength.check("abc"));
        // "ab" has length 2, below 3, and the message is formatted with the integer 3.
        assertEquals(context.getString(R.string.error_not_a_minimum_length, 3), minLength.check("ab"));

        // testErrorString replaces the default message, and emptyAllowed lets "" pass even though
        // the regex needs four digits.
        DefaultEditTextValidator regexp = validator("regexp",
                new int[]{R.attr.customRegexp, R.attr.testErrorString, R.attr.emptyAllowed},
                "^[0-9]{4}$", "four digits", "true");
        assertNull(regexp.check("1234"));
        assertNull(regexp.check(""));
        // The regex is anchored at both ends, so five digits fail as well as a letter.
        assertEquals("four digits", regexp.check("12345"));
        assertEquals("four digits", regexp.check("12a4"));
    }
}
