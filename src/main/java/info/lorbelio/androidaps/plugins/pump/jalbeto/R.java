package info.lorbelio.androidaps.plugins.pump.jalbeto;

public final class R {
    private R() {
    }

    public static final class array {
        public static int expirationRemindersArray = 2130903063;
        public static int expirationRemindersValues = 2130903064;
        public static int lowReservoirArray = 2130903070;
        public static int lowReservoirValues = 2130903071;
        public static int suspend_duration_array = 2130903084;

        private array() {
        }
    }

    public static final class color {
        public static int black = 2131099750;
        public static int white = 2131100692;

        private color() {
        }
    }

    public static final class id {
        public static int btn_negative = 2131362044;
        public static int btn_next = 2131362045;
        public static int btn_positive = 2131362046;
        public static int button1 = 2131362047;
        public static int button2 = 2131362048;
        public static int button3 = 2131362049;
        public static int jalbeto_overview_buttons = 2131362359;
        public static int framelayout_fragment = 2131362436;
        public static int guideline_button = 2131362453;
        public static int image_patch_remove = 2131362492;
        public static int image_patch_remove_needle_cap = 2131362493;
        public static int image_patch_remove_needle_cap_desc_2 = 2131362494;
        public static int image_patch_safe_deactivation = 2131362495;
        public static int image_patch_safety_check_desc_2 = 2131362496;
        public static int image_point_read01 = 2131362497;
        public static int image_point_read02 = 2131362498;
        public static int image_point_read03 = 2131362499;
        public static int image_point_red = 2131362500;
        public static int img_patch_act_02 = 2131362501;
        public static int img_patch_act_03 = 2131362502;
        public static int layout_button = 2131362553;
        public static int layout_needle_insertion_error = 2131362554;
        public static int layout_patch_rotate_knob_desc = 2131362555;
        public static int layout_patch_safe_deactivation_remaining_usage_period_value = 2131362556;
        public static int message = 2131362635;
        public static int mute = 2131362681;
        public static int mute_5min = 2131362682;
        public static int ok = 2131362748;
        public static int omnipod_overview_base_basal_rate = 2131362765;
        public static int omnipod_overview_pod_address = 2131362766;
        public static int omnipod_overview_pod_expiry_date = 2131362767;
        public static int omnipod_overview_pod_lot = 2131362768;
        public static int omnipod_overview_pod_status = 2131362769;
        public static int omnipod_overview_reservoir = 2131362770;
        public static int omnipod_overview_riley_link_status = 2131362771;
        public static int omnipod_overview_temp_basal = 2131362772;
        public static int omnipod_overview_time_on_pod = 2131362773;
        public static int omnipod_overview_total_delivered = 2131362774;
        public static int progressbar_patch_safety_check = 2131362932;
        public static int spacer = 2131363123;
        public static int status = 2131363147;
        public static int text1 = 2131363213;
        public static int textView4 = 2131363222;
        public static int text_activation_error_desc = 2131363226;
        public static int text_needle_insertion_error_1 = 2131363235;
        public static int text_needle_insertion_error_2 = 2131363236;
        public static int text_needle_insertion_error_3 = 2131363237;
        public static int text_patch_basal_schedule = 2131363241;
        public static int text_patch_basal_schedule_desc_1 = 2131363242;
        public static int text_patch_basal_schedule_desc_2 = 2131363243;
        public static int text_patch_connect_new = 2131363244;
        public static int text_patch_connect_new_progress = 2131363245;
        public static int text_patch_dose_plus = 2131363246;
        public static int text_patch_dose_unit = 2131363247;
        public static int text_patch_manually_turning_off_alarm_desc_1 = 2131363248;
        public static int text_patch_manually_turning_off_alarm_desc_2 = 2131363249;
        public static int text_patch_manually_turning_off_alarm_step_1 = 2131363250;
        public static int text_patch_manually_turning_off_alarm_step_2 = 2131363251;
        public static int text_patch_remove_desc = 2131363252;
        public static int text_patch_remove_needle_cap = 2131363253;
        public static int text_patch_remove_needle_cap_desc_1 = 2131363254;
        public static int text_patch_remove_needle_cap_desc_2 = 2131363255;
        public static int text_patch_remove_needle_cap_desc_3 = 2131363256;
        public static int text_patch_remove_needle_cap_progress = 2131363257;
        public static int text_patch_remove_protection_tape = 2131363258;
        public static int text_patch_remove_protection_tape_desc = 2131363259;
        public static int text_patch_remove_protection_tape_progress = 2131363260;
        public static int text_patch_rotate_knob = 2131363261;
        public static int text_patch_rotate_knob_desc = 2131363262;
        public static int text_patch_rotate_knob_progress = 2131363263;
        public static int text_patch_safe_deactivation_desc = 2131363264;
        public static int text_patch_safe_deactivation_next = 2131363265;
        public static int text_patch_safe_deactivation_remaining_usage_period = 2131363266;
        public static int text_patch_safety_check = 2131363267;
        public static int text_patch_safety_check_desc = 2131363268;
        public static int text_patch_safety_check_progress = 2131363269;
        public static int text_patch_wake_up = 2131363270;
        public static int text_patch_wake_up_desc_1 = 2131363271;
        public static int text_patch_wake_up_desc_2 = 2131363272;
        public static int text_patch_wake_up_desc_num_1 = 2131363273;
        public static int text_patch_wake_up_desc_num_2 = 2131363274;
        public static int text_patch_wake_up_progress = 2131363275;
        public static int text_rotate_knob_desc_2 = 2131363286;
        public static int text_rotate_knob_desc_2_needle_insertion_error = 2131363287;
        public static int text_string_caution_not_remove_needle_cap = 2131363289;
        public static int title = 2131363312;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_jalbeto = 2131558430;
        public static int dialog_alarm = 2131558503;
        public static int dialog_common = 2131558511;
        public static int fragment_jalbeto_basal_schedule = 2131558530;
        public static int fragment_jalbeto_connect_new = 2131558531;
        public static int fragment_jalbeto_overview = 2131558532;
        public static int fragment_jalbeto_remove = 2131558533;
        public static int fragment_jalbeto_remove_needle_cap = 2131558534;
        public static int fragment_jalbeto_remove_protection_tape = 2131558535;
        public static int fragment_jalbeto_rotate_knob = 2131558536;
        public static int fragment_jalbeto_safe_deativation = 2131558537;
        public static int fragment_jalbeto_safety_check = 2131558538;
        public static int fragment_jalbeto_turning_off_alarm = 2131558539;
        public static int fragment_jalbeto_wake_up = 2131558540;

        private layout() {
        }
    }

    public static final class string {
        public static int all_blank = 2132017362;
        public static int all_dose_unit = 2132017363;
        public static int cancel = 2132017608;
        public static int category_alerts = 2132017661;
        public static int colon = 2132017721;
        public static int confirm = 2132017953;
        public static int date_format_yyyy_m_d_e_a_hh_mm_comma = 2132018088;
        public static int discard = 2132018320;
        public static int jalbeto = 2132018405;
        public static int jalbeto_base_basal_rate = 2132018406;
        public static int jalbeto_ble_status = 2132018407;
        public static int jalbeto_expiration_time = 2132018408;
        public static int jalbeto_lot_number = 2132018409;
        public static int jalbeto_pump_description = 2132018410;
        public static int jalbeto_serial_number = 2132018411;
        public static int jalbeto_shortname = 2132018412;
        public static int jalbeto_status = 2132018413;
        public static int jalbeto_temp_basal_rate = 2132018414;
        public static int jalbeto_total_delivered = 2132018415;
        public static int jalbeto_wakeup_time = 2132018416;
        public static int finish = 2132018524;
        public static int insulin_suspend_msg1 = 2132018692;
        public static int insulin_suspend_msg2 = 2132018693;
        public static int insulin_suspend_msg3 = 2132018694;
        public static int insulin_suspend_msg4 = 2132018695;
        public static int invalid_basal_rate = 2132018703;
        public static int key_jalbeto_alarms = 2132018857;
        public static int key_jalbeto_bolus_current = 2132018858;
        public static int key_jalbeto_expiration_reminders = 2132018859;
        public static int key_jalbeto_low_reservoir_reminders = 2132018860;
        public static int key_jalbeto_normal_basal = 2132018861;
        public static int key_jalbeto_patch_buzzer_reminders = 2132018862;
        public static int key_jalbeto_patch_config = 2132018863;
        public static int key_jalbeto_patch_state = 2132018864;
        public static int key_jalbeto_temp_basal = 2132018865;
        public static int low_reservoir = 2132019265;
        public static int needle_insertion_error_1 = 2132019539;
        public static int needle_insertion_error_2 = 2132019540;
        public static int needle_insertion_error_3 = 2132019541;
        public static int next = 2132019545;
        public static int no_profile_selected = 2132019560;
        public static int patch_activate_reminder_desc = 2132020157;
        public static int patch_activate_reminder_title = 2132020158;
        public static int patch_basal_schedule = 2132020159;
        public static int patch_basal_schedule_desc_1 = 2132020160;
        public static int patch_basal_schedule_desc_2 = 2132020161;
        public static int patch_buzzer_reminders = 2132020163;
        public static int patch_cancel_pairing = 2132020164;
        public static int patch_change_confirm_bolus_and_temp_basal_are_active_desc = 2132020165;
        public static int patch_change_confirm_bolus_is_active_desc = 2132020166;
        public static int patch_change_confirm_desc = 2132020167;
        public static int patch_change_confirm_temp_basal_is_active_desc = 2132020168;
        public static int patch_comm_error_during_discard_desc = 2132020169;
        public static int patch_comm_error_during_discard_desc_1 = 2132020170;
        public static int patch_comm_error_during_discard_desc_2 = 2132020171;
        public static int patch_comm_error_during_discard_status = 2132020172;
        public static int patch_communication_check = 2132020173;
        public static int patch_communication_check_helper_1 = 2132020174;
        public static int patch_communication_check_helper_2 = 2132020175;
        public static int patch_communication_check_status_1 = 2132020176;
        public static int patch_communication_failed = 2132020177;
        public static int patch_communication_succeed = 2132020178;
        public static int patch_communication_succeed_message = 2132020179;
        public static int patch_connect_new = 2132020180;
        public static int patch_connect_new_desc = 2132020181;
        public static int patch_connect_new_step = 2132020182;
        public static int patch_connection_fail = 2132020183;
        public static int patch_discard_complete_desc = 2132020184;
        public static int patch_discard_complete_title = 2132020185;
        public static int patch_expiration_reminder_setting_title = 2132020186;
        public static int patch_expiration_reminders = 2132020187;
        public static int patch_finish = 2132020191;
        public static int patch_forced_discard = 2132020192;
        public static int patch_manually_turning_off_alarm_desc_1 = 2132020193;
        public static int patch_manually_turning_off_alarm_desc_2 = 2132020194;
        public static int patch_manually_turning_off_alarm_step_1 = 2132020195;
        public static int patch_manually_turning_off_alarm_step_2 = 2132020196;
        public static int patch_manually_turning_off_alarm_title = 2132020197;
        public static int patch_remaining_insulin = 2132020202;
        public static int patch_remaining_usage_period = 2132020203;
        public static int patch_remove_needle_cap = 2132020204;
        public static int patch_remove_needle_cap_desc_1 = 2132020205;
        public static int patch_remove_needle_cap_desc_2 = 2132020206;
        public static int patch_remove_needle_cap_desc_3 = 2132020207;
        public static int patch_remove_needle_cap_step = 2132020208;
        public static int patch_remove_protection_tape = 2132020209;
        public static int patch_remove_protection_tape_desc_1 = 2132020210;
        public static int patch_remove_protection_tape_desc_2 = 2132020211;
        public static int patch_remove_protection_tape_step = 2132020212;
        public static int patch_rotate_knob = 2132020213;
        public static int patch_rotate_knob_desc_1 = 2132020214;
        public static int patch_rotate_knob_desc_2 = 2132020215;
        public static int patch_rotate_knob_desc_2_needle_insertion_error = 2132020216;
        public static int patch_rotate_knob_step = 2132020217;
        public static int patch_safe_deactivation_desc = 2132020218;
        public static int patch_safety_check = 2132020219;
        public static int patch_safety_check_desc_1 = 2132020220;
        public static int patch_safety_check_desc_2 = 2132020221;
        public static int patch_safety_check_step = 2132020222;
        public static int patch_start_pairing = 2132020223;
        public static int patch_start_safety_check = 2132020224;
        public static int patch_step_desc_1 = 2132020225;
        public static int patch_step_desc_2 = 2132020226;
        public static int patch_wake_up = 2132020227;
        public static int patch_wake_up_desc_1 = 2132020228;
        public static int patch_wake_up_desc_2 = 2132020229;
        public static int patch_wake_up_step = 2132020230;
        public static int retry = 2132020548;
        public static int string_a002 = 2132020912;
        public static int string_a003 = 2132020913;
        public static int string_a004 = 2132020914;
        public static int string_a005 = 2132020915;
        public static int string_a007 = 2132020916;
        public static int string_a016 = 2132020917;
        public static int string_a018 = 2132020918;
        public static int string_a019 = 2132020919;
        public static int string_a020 = 2132020920;
        public static int string_a022 = 2132020921;
        public static int string_a023 = 2132020922;
        public static int string_a034 = 2132020923;
        public static int string_a041 = 2132020924;
        public static int string_a042 = 2132020925;
        public static int string_a043 = 2132020926;
        public static int string_a044 = 2132020927;
        public static int string_a106 = 2132020928;
        public static int string_a107 = 2132020929;
        public static int string_a108 = 2132020930;
        public static int string_a116 = 2132020931;
        public static int string_a117 = 2132020932;
        public static int string_a118 = 2132020933;
        public static int string_activate_patch = 2132020934;
        public static int string_alarm = 2132020935;
        public static int string_are_you_sure_to_discard_current_patch = 2132020936;
        public static int string_b000 = 2132020937;
        public static int string_b001 = 2132020938;
        public static int string_b003 = 2132020939;
        public static int string_b005 = 2132020940;
        public static int string_b006 = 2132020941;
        public static int string_b012 = 2132020942;
        public static int string_b018 = 2132020943;
        public static int string_caution_not_remove_needle_cap = 2132020944;
        public static int string_change_patch = 2132020945;
        public static int string_changing = 2132020946;
        public static int string_communication_check = 2132020947;
        public static int string_connecting = 2132020948;
        public static int string_discard_patch = 2132020949;
        public static int string_in_progress = 2132020950;
        public static int string_pause_failed = 2132020951;
        public static int string_resume = 2132020952;
        public static int string_resume_failed = 2132020953;
        public static int string_resume_insulin_delivery_message = 2132020954;
        public static int string_resume_insulin_delivery_title = 2132020955;
        public static int string_resumed_insulin_delivery_message = 2132020956;
        public static int string_running = 2132020957;
        public static int string_suspend = 2132020958;
        public static int string_suspend_time_insulin_delivery_title = 2132020959;
        public static int string_suspended = 2132020960;
        public static int string_suspended_insulin_delivery_message = 2132020961;
        public static int string_temp_basal_remained_hhmm = 2132020962;
        public static int string_unconfirmed_bolus_info_discard_confirm_message = 2132020963;
        public static int symbol_day = 2132020987;
        public static int symbol_days = 2132020988;
        public static int symbol_minus = 2132020989;
        public static int symbol_plus = 2132020990;
        public static int time_1hr = 2132021050;
        public static int time_1hr_30min = 2132021051;
        public static int time_2hr = 2132021052;
        public static int time_30min = 2132021053;
        public static int time_format_a_h_mm = 2132021057;

        private string() {
        }
    }

    public static final class xml {
        public static int pref_jalbeto = 2132213781;

        private xml() {
        }
    }
}
