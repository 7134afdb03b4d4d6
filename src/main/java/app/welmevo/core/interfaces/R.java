package app.welmevo.core.interfaces;

public final class R {
    private R() {
    }

    /**
     * Color definitions
     */
    public static final class color {

        private color() {
        }

        // Metadata section

        public static int metadataOk = 0x7f06036d;
        public static int metadataTextError = 0x7f06036e;
        public static int metadataTextWarning = 0x7f06036f;

        // Toasts
        public static int toastBase = 0x7f060403;
        public static int toastBorder = 0x7f060404;
        public static int toastError = 0x7f060405;
        public static int toastInfo = 0x7f060406;
        public static int toastOk = 0x7f060407;
        public static int toastWarn = 0x7f060408;
    }

    public static final class string {

        private string() {
        }

        public static int default_custom_watchface_comment = 0x7f1403b3;

        // Custom Watchface
        public static int cwf_comment_sgv = 0x7f140361;
        public static int cwf_comment_delta = 0x7f140350;
        public static int cwf_comment_timestamp = 0x7f140364;
        public static int cwf_comment_avg_delta = 0x7f140345;
        public static int cwf_comment_loop = 0x7f14035a;
        public static int cwf_comment_iob1 = 0x7f140358;
        public static int cwf_comment_iob2 = 0x7f140359;
        public static int cwf_comment_cob1 = 0x7f14034a;
        public static int cwf_comment_cob2 = 0x7f14034b;
        public static int cwf_comment_direction = 0x7f140351;
        public static int cwf_comment_bgi = 0x7f140348;
        public static int cwf_comment_cover_chart = 0x7f14034c;
        public static int cwf_comment_chart = 0x7f140349;
        public static int cwf_comment_cover_plate = 0x7f14034d;
        public static int cwf_comment_background = 0x7f140346;
        public static int cwf_comment_freetext1 = 0x7f140352;
        public static int cwf_comment_freetext2 = 0x7f140353;
        public static int cwf_comment_freetext3 = 0x7f140354;
        public static int cwf_comment_freetext4 = 0x7f140355;
        public static int cwf_comment_day = 0x7f14034e;
        public static int cwf_comment_week_number = 0x7f140366;
        public static int cwf_comment_minute = 0x7f14035b;
        public static int cwf_comment_second = 0x7f14035f;
        public static int cwf_comment_day_name = 0x7f14034f;
        public static int cwf_comment_minute_hand = 0x7f14035c;
        public static int cwf_comment_hour_hand = 0x7f140357;
        public static int cwf_comment_second_hand = 0x7f140360;
        public static int cwf_comment_month = 0x7f14035d;
        public static int cwf_comment_time = 0x7f140362;
        public static int cwf_comment_hour = 0x7f140356;
        public static int cwf_comment_timePeriod = 0x7f140363;
        public static int cwf_comment_rig_battery = 0x7f14035e;
        public static int cwf_comment_uploader_battery = 0x7f140365;
        public static int cwf_comment_basalRate = 0x7f140347;

        public static int pref_show_bg = 0x7f140c30;
        public static int pref_show_direction_arrow = 0x7f140c37;
        public static int pref_show_delta = 0x7f140c34;
        public static int pref_show_detailed_delta = 0x7f140c35;
        public static int pref_show_avgdelta = 0x7f140c2e;
        public static int pref_show_iob = 0x7f140c38;
        public static int pref_show_detailed_iob = 0x7f140c36;
        public static int pref_show_cob = 0x7f140c32;
        public static int pref_show_bgi = 0x7f140c31;
        public static int pref_show_basal_rate = 0x7f140c2f;
        public static int pref_show_loop_status = 0x7f140c39;
        public static int pref_show_date = 0x7f140c33;
        public static int pref_show_rig_battery = 0x7f140c3b;
        public static int pref_show_phone_battery = 0x7f140c3a;
        public static int pref_show_ago = 0x7f140c2d;
        public static int pref_show_week_number = 0x7f140c3c;

        public static int unit_second = 0x7f140ff2;
        public static int unit_seconds = 0x7f140ff3;
        public static int unit_minute = 0x7f140fef;
        public static int unit_minutes = 0x7f140ff1;
        public static int unit_hour = 0x7f140fed;
        public static int unit_hours = 0x7f140fee;
        public static int unit_day = 0x7f140feb;
        public static int unit_days = 0x7f140fec;
        public static int unit_week = 0x7f140ff4;
        public static int unit_weeks = 0x7f140ff5;

        public static int today = 0x7f140f5b;
        public static int yesterday = 0x7f1410a1;
        public static int tomorrow = 0x7f140f5e;

        public static int days = 0x7f1403aa;
        public static int minago = 0x7f1408f0;
        public static int days_ago = 0x7f1403ab;
        public static int days_ago_round = 0x7f1403ac;

        public static int wear_default_watchface = 0x7f14104d;
        public static int metadata_label_watchface_name = 0x7f1408e4;

        public static int minago_long = 0x7f1408f1;
        public static int later_today = 0x7f1407fe;

        public static int hoursago = 0x7f1405c4;
        public static int hours = 0x7f1405c3;

        public static int shortday = 0x7f140de0;
        public static int shorthour = 0x7f140de3;
        public static int shortminute = 0x7f140de4;

        public static int in_days = 0x7f1405e4;
        public static int in_days_round = 0x7f1405e5;

        public static int connecting_for = 0x7f140328;
        public static int connected = 0x7f140326;
        public static int disconnecting = 0x7f140493;
        public static int waiting_for_disconnection = 0x7f141038;
        public static int handshaking = 0x7f1405a4;
        public static int pump_driver_changed = 0x7f140cb6;

        public static int path_rx_data_bridge = 0x7f140c0c;
        public static int path_rx_bridge = 0x7f140c0b;

        public static int metadata_label_plugin_version = 0x7f1408df;
        public static int metadata_label_watchface_name_version = 0x7f1408e5;
        public static int metadata_wear_import_filename = 0x7f1408ed;
        public static int metadata_label_watchface_author = 0x7f1408e0;
        public static int metadata_label_watchface_infos = 0x7f1408e3;
        public static int metadata_label_watchface_created_at = 0x7f1408e2;
        public static int metadata_label_watchface_authorization = 0x7f1408e1;

        public static int key_insulin_button_increment_1 = 0x7f1406ca;
        public static int key_insulin_button_increment_2 = 0x7f1406cb;
        public static int key_insulin_button_increment_3 = 0x7f1406cc;
    }

}
