package app.welmevo.plugins.sensitivity;

public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }

        public static int absorption_cutoff_summary = 2132017225;
        public static int absorption_cutoff_title = 2132017226;
        public static int absorption_max_time_summary = 2132017227;
        public static int absorption_max_time_title = 2132017228;
        public static int absorption_settings_title = 2132017229;
        public static int description_sensitivity_aaps = 2132018145;
        public static int description_sensitivity_oref1 = 2132018146;
        public static int description_sensitivity_weighted_average = 2132018147;
        public static int key_absorption_category_settings = 2132018750;
        public static int openapsama_autosens_max = 2132020058;
        public static int openapsama_autosens_max_summary = 2132020059;
        public static int openapsama_autosens_min = 2132020060;
        public static int openapsama_autosens_min_summary = 2132020061;
        public static int openapsama_autosens_period = 2132020062;
        public static int openapsama_autosens_period_summary = 2132020063;
        public static int openapsama_min_5m_carb_impact = 2132020072;
        public static int openapsama_min_5m_carb_impact_summary = 2132020073;
        public static int sensitivity_aaps = 2132020646;
        public static int sensitivity_oref1 = 2132020653;
        public static int sensitivity_shortname = 2132020656;
        public static int sensitivity_weighted_average = 2132020659;
        public static int uam_disabled_oref1_not_selected = 2132021123;
    }

    public static final class xml {

        private xml() {
        }

        public static int pref_absorption_aaps = 2132213766;
        public static int pref_absorption_oref1 = 2132213767;
    }
}
