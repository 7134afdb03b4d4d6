package app.welmevo.core.validators;

public final class R {
    private R() {
    }

    /**
     * Attributes
     */

    public static final class styleable {

        public static int[] FormEditText = {
                R.attr.classType, R.attr.customFormat, R.attr.customRegexp, R.attr.emptyAllowed,
                R.attr.emptyErrorString, R.attr.floatmaxNumber, R.attr.floatminNumber, R.attr.maxMgdl,
                R.attr.maxNumber, R.attr.minLength, R.attr.minMgdl, R.attr.minNumber, R.attr.testErrorString,
                R.attr.testType, };
        /**
         * <p>This symbol is the offset where the {@link
         * app.welmevo.core.validators.R.attr#classType} attribute's value can be found in the
         * {@link #FormEditText} array.
         */
        public static int FormEditText_classType = 0;
        /**
         * <p>This symbol is the offset where the {@link
         * app.welmevo.core.validators.R.attr#customFormat} attribute's value can be found in the
         * {@link #FormEditText} array.
         */
        public static int FormEditText_customFormat = 1;
        /**
         * <p>This symbol is the offset where the {@link
         * app.welmevo.core.validators.R.attr#customRegexp} attribute's value can be found in the
         * {@link #FormEditText} array.
         */
        public static int FormEditText_customRegexp = 2;
        /**
         * <p>This symbol is the offset where the {@link
         * app.welmevo.core.validators.R.attr#emptyAllowed} attribute's value can be found in the
         * {@link #FormEditText} array.
         */
        public static int FormEditText_emptyAllowed = 3;
        /**
         * <p>This symbol is the offset where the {@link
         * app.welmevo.core.validators.R.attr#emptyErrorString} attribute's value can be found in the
         * {@link #FormEditText} array.
         */
        public static int FormEditText_emptyErrorString = 4;
        /**
         * <p>This symbol is the offset where the {@link
         * app.welmevo.core.validators.R.attr#floatmaxNumber} attribute's value can be found in the
         * {@link #FormEditText} array.
         */
        public static int FormEditText_floatmaxNumber = 5;
        /**
         * <p>This symbol is the offset where the {@link
         * app.welmevo.core.validators.R.attr#floatminNumber} attribute's value can be found in the
         * {@link #FormEditText} array.
         */
        public static int FormEditText_floatminNumber = 6;
        /**
         * <p>This symbol is the offset where the {@link
         * app.welmevo.core.validators.R.attr#maxMgdl} attribute's value can be found in the
         * {@link #FormEditText} array.
         */
        public static int FormEditText_maxMgdl = 7;
        /**
         * <p>This symbol is the offset where the {@link
         * app.welmevo.core.validators.R.attr#maxNumber} attribute's value can be found in the
         * {@link #FormEditText} array.
         */
        public static int FormEditText_maxNumber = 8;
        /**
         * <p>This symbol is the offset where the {@link
         * app.welmevo.core.validators.R.attr#minLength} attribute's value can be found in the
         * {@link #FormEditText} array.
         */
        public static int FormEditText_minLength = 9;
        /**
         * <p>This symbol is the offset where the {@link
         * app.welmevo.core.validators.R.attr#minMgdl} attribute's value can be found in the
         * {@link #FormEditText} array.
         */
        public static int FormEditText_minMgdl = 10;
        /**
         * <p>This symbol is the offset where the {@link
         * app.welmevo.core.validators.R.attr#minNumber} attribute's value can be found in the
         * {@link #FormEditText} array.
         */
        public static int FormEditText_minNumber = 11;
        /**
         * <p>This symbol is the offset where the {@link
         * app.welmevo.core.validators.R.attr#testErrorString} attribute's value can be found in the
         * {@link #FormEditText} array.
         */
        public static int FormEditText_testErrorString = 12;
        /**
         * <p>This symbol is the offset where the {@link
         * app.welmevo.core.validators.R.attr#testType} attribute's value can be found in the
         * {@link #FormEditText} array.
         */
        public static int FormEditText_testType = 13;

        private styleable() {
        }
    }

    /**
     * Resources
     */
    public static final class attr {
        public static int classType = 2130968842;
        public static int customFormat = 2130968994;
        public static int customRegexp = 2130968999;
        public static int emptyAllowed = 2130969085;
        public static int emptyErrorString = 2130969086;
        public static int floatmaxNumber = 2130969173;
        public static int floatminNumber = 2130969174;
        public static int maxMgdl = 2130969521;
        public static int maxNumber = 2130969522;
        public static int minLength = 2130969538;
        public static int minMgdl = 2130969539;
        public static int minNumber = 2130969540;
        public static int testErrorString = 2130969926;
        public static int testType = 2130969927;

        private attr() {
        }
    }

    public static final class id {
        public static int alpha = 2131361915;
        public static int alphaNumeric = 2131361916;
        public static int bgRange = 2131361993;
        public static int creditCard = 2131362238;
        public static int custom = 2131362244;
        public static int date = 2131362266;
        public static int domainName = 2131362323;
        public static int email = 2131362350;
        public static int floatNumericRange = 2131362425;
        public static int httpsUrl = 2131362471;
        public static int ipAddress = 2131362534;
        public static int minLength = 2131362646;
        public static int multiPhone = 2131362679;
        public static int nocheck = 2131362728;
        public static int numeric = 2131362743;
        public static int numericRange = 2131362744;
        public static int personFullName = 2131362869;
        public static int personName = 2131362870;
        public static int phone = 2131362872;
        public static int pinStrength = 2131362874;
        public static int regexp = 2131362995;
        public static int webUrl = 2131363400;

        private id() {
        }
    }

    public static final class string {
        public static int eighthexanumber = 2132018367;
        public static int error_creditcard_number_not_valid = 2132018422;
        public static int error_date_not_valid = 2132018423;
        public static int error_domain_not_valid = 2132018424;
        public static int error_email_address_not_valid = 2132018425;
        public static int error_field_must_not_be_empty = 2132018426;
        public static int error_ip_not_valid = 2132018432;
        public static int error_mustbe12hexadidits = 2132018433;
        public static int error_mustbe4digitnumber = 2132018434;
        public static int error_mustbe4hexadidits = 2132018435;
        public static int error_mustbe6digitnumber = 2132018436;
        public static int error_mustbe8hexadidits = 2132018437;
        public static int error_not_a_minimum_length = 2132018438;
        public static int error_notvalid_personfullname = 2132018439;
        public static int error_notvalid_personname = 2132018440;
        public static int error_only_numeric_digits_allowed = 2132018441;
        public static int error_only_numeric_digits_range_allowed = 2132018442;
        public static int error_only_standard_letters_are_allowed = 2132018443;
        public static int error_phone_not_valid = 2132018444;
        public static int error_pin_not_valid = 2132018445;
        public static int error_this_field_cannot_contain_special_character = 2132018448;
        public static int error_url_not_valid = 2132018449;
        public static int fourdigitnumber = 2132018548;
        public static int fourhexanumber = 2132018549;
        public static int twelvehexanumber = 2132021120;

        private string() {
        }
    }
}
