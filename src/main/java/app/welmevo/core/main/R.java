package app.welmevo.core.main;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int toast_border_ok = 0x7f080223;
        public static int anim_carbs = 0x7f0800a4;
        public static int icon_insulin_carbs = 0x7f0801ca;
        public static int ic_access_alarm_24dp = 0x7f0800dc;
        public static int ic_action = 0x7f0800dd;
        public static int ic_actions_start_extended_bolus = 0x7f0800e2;
        public static int ic_actions_start_temp_basal = 0x7f0800e3;
        public static int ic_add = 0x7f0800e4;
        public static int ic_compare_profiles = 0x7f08010c;
        public static int ic_calibration = 0x7f0800f8;
        public static int ic_cp_basal_no_tbr = 0x7f080112;
        public static int ic_cp_bgcheck = 0x7f080116;
        public static int ic_cp_cgm_insert = 0x7f080119;
        public static int ic_cp_stats = 0x7f080120;
        public static int ic_remove = 0x7f08019b;
        public static int ic_sort = 0x7f0801a9;
        public static int ic_x_swap_vert = 0x7f0801c8;
        public static int ic_swap_vert_black_48dp_green = 0x7f0801ac;
        public static int ic_trash = 0x7f0801bb;
        public static int ic_trash_outline = 0x7f0801bc;
        public static int ic_temptarget_high = 0x7f0801b3;
        public static int ic_blooddrop_48 = 0x7f0800f3;
        public static int ic_doubledown = 0x7f08012c;
        public static int ic_doubleup = 0x7f08012d;
        public static int ic_fortyfivedown = 0x7f080136;
        public static int ic_fortyfiveup = 0x7f080137;
        public static int ic_singledown = 0x7f0801a5;
        public static int ic_singleup = 0x7f0801a6;
        public static int ic_patch_pump_outline = 0x7f080186;
        public static int ic_calculator = 0x7f0800f7;
        public static int ic_quick_wizard = 0x7f080197;
        public static int ic_header_key = 0x7f080140;
        public static int ic_xdrip = 0x7f0801c9;
        public static int ic_autotune = 0x7f0800ee;

        // treatments
        public static int ic_treatments = 0x7f0801bd;
        public static int ic_cp_bolus_carbs = 0x7f080117;
        public static int ic_cp_exercise = 0x7f08011a;
        public static int ic_cp_heart_rate = 0x7f08011b;
        public static int ic_cp_bolus_carbs_red = 0x7f080118;
        public static int ic_cp_announcement = 0x7f080111;
        public static int ic_cp_note = 0x7f08011c;
        public static int ic_cp_question = 0x7f08011f;
        public static int ic_cp_basal_tbr_low = 0x7f080115;
        public static int ic_cp_basal_tbr_high = 0x7f080114;
        public static int ic_food = 0x7f080135;
        public static int ic_cp_pump_battery = 0x7f08011d;
        public static int ic_cp_pump_cannula = 0x7f08011e;

        public static int ic_local_profile = 0x7f080151;
        public static int ic_local_activate = 0x7f080150;
        public static int ic_local_reset = 0x7f080152;

        public static int ic_bolus = 0x7f0800f5;
        public static int ic_ribbon_profile = 0x7f08019f;

        public static int ic_lorbelio_profile = 0x7f080179;
        public static int ic_ict = 0x7f080145;

        public static int ic_clone = 0x7f080105;
        public static int ic_clone_48 = 0x7f080106;
        public static int ic_trending_flat_white_48dp = 0x7f0801be;
        public static int ic_automation = 0x7f0800ed;
        public static int ic_loop_closed_white = 0x7f080159;
        public static int ic_loop_closed_off = 0x7f080158;
        public static int ic_loop_closed = 0x7f080157;
        public static int ic_generic_cgm = 0x7f080138;
        public static int ic_eversense = 0x7f080131;
        public static int ic_glunovo = 0x7f08013b;
        public static int ic_poctech = 0x7f08018a;
        public static int ic_sensor = 0x7f0801a2;

        public static int ic_smartphone = 0x7f0801a7;
        public static int ic_sms = 0x7f0801a8;
        public static int ic_watch = 0x7f0801c7;

        public static int ic_nsclient_bg = 0x7f08017f;

        public static int ic_notif_aaps = 0x7f08017b;
        public static int ic_aaps = 0x7f0800db;
        public static int ic_virtual_pump = 0x7f0801c3;
        public static int ic_flat = 0x7f080134;
        public static int ic_invalid = 0x7f08014b;

        // glimp cgm
        public static int ic_glimp = 0x7f08013a;

        public static int ic_dexcom_g6 = 0x7f080129;
    }

    /**
     * IDs
     */
    public static final class id {
        private id() {
        }

        public static int nav_remove_items = 0x7f0a038d;
        public static int nav_sort_items = 0x7f0a0393;
        public static int remove_selected = 0x7f0a04b7;

        // Password
        public static int password_prompt_extra_message = 0x7f0a041f;
        public static int password_prompt_pass = 0x7f0a0420;
        public static int password_prompt_pass_confirm = 0x7f0a0421;
    }

    public static final class layout {
        private layout() {
        }

        public static int passwordprompt = 0x7f0d0109;
    }

    public static final class menu {
        private menu() {
        }

        public static int menu_actions = 0x7f0f0000;
        public static int menu_delete_selection = 0x7f0f0001;
    }

    /**
     * Strings
     */
    public static final class string {

        private string() {
        }

        public static int format_carbs = 0x7f140567;

        public static int remove_items = 0x7f140d24;
        public static int remove_selected_items = 0x7f140d27;
        public static int sort_items = 0x7f140e75;
        public static int sort_label = 0x7f140e76;
        public static int count_selected = 0x7f140339;
    }
}
