package app.welmevo.plugins.source;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_dice = 2131231019;

        private drawable() {}
    }

    public static final class id {
        public static int bg_card = 2131361994;
        public static int cb_remove = 2131362118;
        public static int date = 2131362266;
        public static int direction = 2131362314;
        public static int invalid = 2131362522;
        public static int ns = 2131362740;
        public static int recyclerview = 2131362992;
        public static int time = 2131363297;
        public static int value = 2131363380;

        private id() {}
    }

    public static final class layout {
        public static int source_fragment = 2131558700;
        public static int source_item = 2131558701;

        private layout() {}
    }

    public static final class string {
        public static int aidex = 2132017259;
        public static int aidex_short = 2132017260;
        public static int bgsource_upload = 2132017520;
        public static int description_source_aidex = 2132018151;
        public static int description_source_dexcom = 2132018152;
        public static int description_source_eversense = 2132018153;
        public static int description_source_glimp = 2132018154;
        public static int description_source_glunovo = 2132018155;
        public static int description_source_intelligo = 2132018156;
        public static int description_source_mm640g = 2132018157;
        public static int description_source_ns_client = 2132018158;
        public static int description_source_poctech = 2132018159;
        public static int description_source_random_bg = 2132018160;
        public static int description_source_tomato = 2132018161;
        public static int description_source_xdrip = 2132018162;
        public static int dexcom_app_patched = 2132018177;
        public static int dexcom_log_ns_sensor_change_summary = 2132018178;
        public static int dexcom_log_ns_sensor_change_title = 2132018179;
        public static int dexcom_short = 2132018180;
        public static int direction = 2132018312;
        public static int do_xdrip_upload_summary = 2132018339;
        public static int do_xdrip_upload_title = 2132018340;
        public static int eversense = 2132018454;
        public static int eversense_shortname = 2132018455;
        public static int glimp = 2132018574;
        public static int glunovo = 2132018584;
        public static int intelligo = 2132018700;
        public static int key_dexcom_log_ns_sensor_change = 2132018830;
        public static int key_last_processed_glunovo_timestamp = 2132018902;
        public static int key_last_processed_intelligo_timestamp = 2132018903;
        public static int mm640g = 2132019449;
        public static int ns_client_bg = 2132019611;
        public static int ns_client_bg_short = 2132019612;
        public static int poctech = 2132020265;
        public static int random_bg = 2132020482;
        public static int random_bg_short = 2132020483;
        public static int source_xdrip = 2132020855;
        public static int tomato = 2132021084;
        public static int tomato_short = 2132021085;

        private string() {}
    }

    public static final class xml {
        public static int pref_bgsource = 2132213771;
        public static int pref_dexcom = 2132213779;

        private xml() {}
    }
}
