/*
 * Turns one text into either an error message or null. The constructor reads every attribute once
 * into final fields, after injection has filled profileUtil. check settles the empty case first,
 * then passes picks the rule by testType, and defaultError supplies a message only when no
 * testErrorString was given. testValidity runs check and shows its result on the field, so one
 * rule serves both a live field and a plain string.
 */
package app.welmevo.core.validators;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Patterns;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

import javax.inject.Inject;

import app.welmevo.core.interfaces.profile.ProfileUtil;
import dagger.android.HasAndroidInjector;

/**
 * The validator set up by the FormEditText attributes: testType picks the check, testErrorString
 * replaces its message, emptyAllowed lets an empty text pass.
 */
public class DefaultEditTextValidator implements EditTextValidator {

    // testType values of the FormEditText attributes (values/core_validators_attrs.xml)
    public static final int TEST_NOCHECK = 0;
    /**
     * These numbers must match the integer values the XML enum assigns, since testType is read as
     * a plain int; an unknown number falls to the default branch of passes, which accepts every
     * non-empty text.
     */
    public static final int TEST_REGEXP = 1;
    public static final int TEST_NUMERIC = 2;
    public static final int TEST_ALPHA = 3;
    public static final int TEST_ALPHANUMERIC = 4;
    public static final int TEST_EMAIL = 5;
    public static final int TEST_PHONE = 6;
    public static final int TEST_MULTI_PHONE = 7;
    public static final int TEST_DOMAIN_NAME = 8;
    public static final int TEST_IPADDRESS = 9;
    public static final int TEST_WEBURL = 10;
    public static final int TEST_HTTPS_URL = 11;
    public static final int TEST_PERSONNAME = 12;
    public static final int TEST_PERSONFULLNAME = 13;
    public static final int TEST_NUMERIC_RANGE = 14;
    public static final int TEST_FLOAT_NUMERIC_RANGE = 15;
    public static final int TEST_MIN_LENGTH = 16;
    public static final int TEST_BG_RANGE = 17;
    public static final int TEST_PIN_STRENGTH = 18;

    /**
     * Letters of any script plus apostrophe and hyphen, so hyphenated or apostrophe names pass;
     * the full-name form needs at least two such words joined by single spaces, so "ab cd" passes
     * while "ab" and "ab  cd" fail.
     */
    private static final Pattern PERSON_NAME = Pattern.compile("[\\p{L}'-]+");
    private static final Pattern PERSON_FULL_NAME = Pattern.compile("[\\p{L}'-]+( [\\p{L}'-]+)+");

    @Inject ProfileUtil profileUtil;

    private final Context context;
    private final int testType;
    private final String testErrorString;
    private final boolean emptyAllowed;
    private final String emptyErrorString;
    private final String customRegexp;
    private final int minNumber;
    private final int maxNumber;
    private final float floatMinNumber;
    private final float floatMaxNumber;
    private final int minMgdl;
    private final int maxMgdl;
    private final int minLength;

    /** Reads the FormEditText attributes from typedArray (which the caller recycles). */
    public DefaultEditTextValidator(TypedArray typedArray, Context context) {
        ((HasAndroidInjector) context.getApplicationContext()).androidInjector().inject(this);
        this.context = context;
        testType = typedArray.getInt(R.styleable.FormEditText_testType, TEST_NOCHECK);
        testErrorString = typedArray.getString(R.styleable.FormEditText_testErrorString);
        emptyAllowed = typedArray.getBoolean(R.styleable.FormEditText_emptyAllowed, false);
        String emptyError = typedArray.getString(R.styleable.FormEditText_emptyErrorString);
        // Without its own emptyErrorString the generic must-not-be-empty text is used, looked up
        // once here from the given context.
        emptyErrorString = emptyError != null ? emptyError : context.getString(R.string.error_field_must_not_be_empty);
        customRegexp = typedArray.getString(R.styleable.FormEditText_customRegexp);
        // Bounds default to the widest values of their type, so a range test without
        // minNumber/maxNumber or floatminNumber/floatmaxNumber accepts any number that parses; the
        // mg/dl bounds default to 0 and Integer.MAX_VALUE.
        minNumber = typedArray.getInt(R.styleable.FormEditText_minNumber, Integer.MIN_VALUE);
        maxNumber = typedArray.getInt(R.styleable.FormEditText_maxNumber, Integer.MAX_VALUE);
        floatMinNumber = typedArray.getFloat(R.styleable.FormEditText_floatminNumber, -Float.MAX_VALUE);
        floatMaxNumber = typedArray.getFloat(R.styleable.FormEditText_floatmaxNumber, Float.MAX_VALUE);
        minMgdl = typedArray.getInt(R.styleable.FormEditText_minMgdl, 0);
        maxMgdl = typedArray.getInt(R.styleable.FormEditText_maxMgdl, Integer.MAX_VALUE);
        minLength = typedArray.getInt(R.styleable.FormEditText_minLength, 0);
    }

    @Override
    public boolean testValidity(EditText editText) {
        String error = check(editText.getText().toString());
        // setError(null) clears any earlier error, so calling this after every edit both shows and
        // removes the mark.
        editText.setError(error);
        return error == null;
    }

    @Override
    public String check(String text) {
        // Empty text is judged before testType, so even TEST_NOCHECK rejects it unless
        // emptyAllowed is set; whitespace alone is not empty and goes on to the rule.
        if (text.isEmpty()) return emptyAllowed ? null : emptyErrorString;
        if (testType == TEST_NOCHECK || passes(text)) return null;
        // A custom testErrorString replaces every rule's own message, including the range messages
        // built from the bounds.
        return testErrorString != null ? testErrorString : defaultError();
    }

    private boolean passes(String text) {
        switch (testType) {
            case TEST_REGEXP:
                // A missing customRegexp rejects every non-empty text; Pattern.matches needs the
                // whole text to match, not just a part of it.
                return customRegexp != null && Pattern.matches(customRegexp, text);
            case TEST_NUMERIC:
                // Digits only, with no sign, decimal point or spaces, so "-5" and "2.5" fail.
                return text.matches("\\d+");
            case TEST_ALPHA:
                return text.matches("[\\p{L} ]+");
            case TEST_ALPHANUMERIC:
                return text.matches("[\\p{L}\\p{N} ]+");
            case TEST_EMAIL:
                return Patterns.EMAIL_ADDRESS.matcher(text).matches();
            case TEST_PHONE:
                return Patterns.PHONE.matcher(text).matches();
            case TEST_MULTI_PHONE:
                // Each piece between semicolons is trimmed and checked on its own; String.split
                // drops trailing empty pieces, so a trailing semicolon adds no piece to check.
                for (String phone : text.split(";"))
                    if (!Patterns.PHONE.matcher(phone.trim()).matches()) return false;
                return true;
            case TEST_DOMAIN_NAME:
                return Patterns.DOMAIN_NAME.matcher(text).matches();
            case TEST_IPADDRESS:
                return Patterns.IP_ADDRESS.matcher(text).matches();
            case TEST_WEBURL:
                return Patterns.WEB_URL.matcher(text).matches();
            case TEST_HTTPS_URL:
                return text.startsWith("https://") && Patterns.WEB_URL.matcher(text).matches();
            case TEST_PERSONNAME:
                return PERSON_NAME.matcher(text).matches();
            case TEST_PERSONFULLNAME:
                return PERSON_FULL_NAME.matcher(text).matches();
            case TEST_NUMERIC_RANGE:
                try {
                    // Parsed as a long and compared with int bounds, so a number too big for an
                    // int, such as 9999999999, just fails the range instead of throwing; a sign is
                    // accepted, so "-3" passes when minNumber is -3 or less.
                    long number = Long.parseLong(text);
                    return number >= minNumber && number <= maxNumber;
                } catch (NumberFormatException e) {
                    return false;
                }
            case TEST_FLOAT_NUMERIC_RANGE:
                // Comma and dot both work as the decimal separator: "4,5" becomes 4.5 and passes
                // bounds of 4 to 5; the float bounds are widened to double for the comparison.
                Double number = parseDouble(text);
                return number != null && number >= floatMinNumber && number <= floatMaxNumber;
            case TEST_MIN_LENGTH:
                return text.length() >= minLength;
            case TEST_BG_RANGE:
                Double bg = parseDouble(text);
                // The stored bounds are mg/dl and go through profileUtil.fromMgdlToUnits on every
                // check, so the accepted range follows what that returns at the moment of
                // checking, not at construction.
                return bg != null && bg >= profileUtil.fromMgdlToUnits(minMgdl) && bg <= profileUtil.fromMgdlToUnits(maxMgdl);
            case TEST_PIN_STRENGTH:
                return isStrongPin(text);
            default:
                return true;
        }
    }

    /**
     * Messages per rule, used only when testErrorString is absent; TEST_REGEXP has no entry here
     * and gets the generic must-not-be-empty text.
     */
    private String defaultError() {
        switch (testType) {
            case TEST_NUMERIC:
                return context.getString(R.string.error_only_numeric_digits_allowed);
            case TEST_ALPHA:
                return context.getString(R.string.error_only_standard_letters_are_allowed);
            case TEST_ALPHANUMERIC:
                return context.getString(R.string.error_this_field_cannot_contain_special_character);
            case TEST_EMAIL:
                return context.getString(R.string.error_email_address_not_valid);
            case TEST_PHONE:
            case TEST_MULTI_PHONE:
                return context.getString(R.string.error_phone_not_valid);
            case TEST_DOMAIN_NAME:
                return context.getString(R.string.error_domain_not_valid);
            case TEST_IPADDRESS:
                return context.getString(R.string.error_ip_not_valid);
            case TEST_WEBURL:
            case TEST_HTTPS_URL:
                return context.getString(R.string.error_url_not_valid);
            case TEST_PERSONNAME:
                return context.getString(R.string.error_notvalid_personname);
            case TEST_PERSONFULLNAME:
                return context.getString(R.string.error_notvalid_personfullname);
            case TEST_NUMERIC_RANGE:
                return rangeError(minNumber, maxNumber);
            case TEST_FLOAT_NUMERIC_RANGE:
                return rangeError(floatMinNumber, floatMaxNumber);
            case TEST_BG_RANGE:
                return rangeError(profileUtil.fromMgdlToUnits(minMgdl), profileUtil.fromMgdlToUnits(maxMgdl));
            case TEST_MIN_LENGTH:
                return context.getString(R.string.error_not_a_minimum_length, minLength);
            case TEST_PIN_STRENGTH:
                return context.getString(R.string.error_pin_not_valid);
            default:
                return context.getString(R.string.error_field_must_not_be_empty);
        }
    }

    private String rangeError(double min, double max) {
        // "0.##" drops a zero fraction and keeps at most two decimals: 5.0 shows as "5" and 4.256
        // as "4.26".
        DecimalFormat format = new DecimalFormat("0.##");
        return context.getString(R.string.error_only_numeric_digits_range_allowed, format.format(min), format.format(max));
    }

    private static Double parseDouble(String text) {
        try {
            // Only a comma is swapped for a dot; other text such as "1 000" fails to parse and
            // gives null, which both callers treat as failing.
            return Double.parseDouble(text.replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** 3 to 6 digits, not all the same and not a run like 1234 or 9876. */
    private static boolean isStrongPin(String pin) {
        if (!pin.matches("\\d{3,6}")) return false;
        boolean same = true, up = true, down = true;
        // Each flag stays true only while every neighbour difference fits it: "1357" has
        // differences 2, 2, 2 and clears all three, so it is strong; "2222" keeps same, "345"
        // keeps up and "987" keeps down.
        for (int i = 1; i < pin.length(); i++) {
            int diff = pin.charAt(i) - pin.charAt(i - 1);
            same &= diff == 0;
            up &= diff == 1;
            down &= diff == -1;
        }
        return !same && !up && !down;
    }
}
