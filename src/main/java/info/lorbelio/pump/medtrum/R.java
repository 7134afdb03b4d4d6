package info.lorbelio.pump.medtrum;

public final class R {
    private R() {}

    public static final class array {
        public static int alarmSettings = 2130903042;
        public static int alarmSettingsValues = 2130903043;

        private array() {
        }
    }

    public static final class drawable {
        public static int ic_refresh_conn = 2131231129;
        public static int ic_silence_alerts = 2131231140;

        private drawable() {
        }
    }

    public static final class id {
        public static int active_alarms = 2131361891;
        public static int active_bolus = 2131361892;
        public static int basal_rate = 2131361975;
        public static int basal_type = 2131361977;
        public static int battery = 2131361983;
        public static int ble_status = 2131362014;
        public static int btn_negative = 2131362044;
        public static int btn_positive = 2131362046;
        public static int changePatchButton = 2131362129;
        public static int do_not_attach = 2131362322;
        public static int framelayout_fragment = 2131362436;
        public static int fw_version = 2131362440;
        public static int last_bolus = 2131362544;
        public static int last_connection = 2131362545;
        public static int layout_button = 2131362553;
        public static int layout_toolbar = 2131362557;
        public static int medtrum_icon = 2131362631;
        public static int medtrum_overview_buttons = 2131362632;
        public static int patch_expiry = 2131362852;
        public static int patch_no = 2131362853;
        public static int priming_progress = 2131362913;
        public static int pump_state = 2131362961;
        public static int pump_type = 2131362966;
        public static int refreshButton = 2131362994;
        public static int reservoir = 2131363003;
        public static int resetAlarmsButton = 2131363006;
        public static int text_activating_complete = 2131363224;
        public static int text_activating_pump = 2131363225;
        public static int text_activation_in_progress = 2131363227;
        public static int text_connect_pump_base = 2131363228;
        public static int text_deactivate_sure = 2131363229;
        public static int text_deactivating_pump = 2131363230;
        public static int text_half_press_needle = 2131363231;
        public static int text_no_active_patch = 2131363238;
        public static int text_no_active_patch_note = 2131363239;
        public static int text_note_min_70 = 2131363240;
        public static int text_press_OK_to_return = 2131363276;
        public static int text_press_next = 2131363277;
        public static int text_press_next_or_OK = 2131363278;
        public static int text_press_next_or_cancel = 2131363279;
        public static int text_press_next_to_start_activation = 2131363280;
        public static int text_press_retry_or_discard = 2131363281;
        public static int text_reading_activation_status = 2131363282;
        public static int text_remove_base_discard_patch = 2131363283;
        public static int text_remove_safety = 2131363284;
        public static int text_retract_needle = 2131363285;
        public static int text_serial_number = 2131363288;
        public static int text_wait_for_priming = 2131363290;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_medtrum = 2131558437;
        public static int fragment_medtrum_activate = 2131558541;
        public static int fragment_medtrum_activate_complete = 2131558542;
        public static int fragment_medtrum_attach_patch = 2131558543;
        public static int fragment_medtrum_deactivate_patch = 2131558544;
        public static int fragment_medtrum_deactivation_complete = 2131558545;
        public static int fragment_medtrum_overview = 2131558546;
        public static int fragment_medtrum_prepare_patch = 2131558547;
        public static int fragment_medtrum_prepare_patch_connect = 2131558548;
        public static int fragment_medtrum_prime = 2131558549;
        public static int fragment_medtrum_prime_complete = 2131558550;
        public static int fragment_medtrum_priming = 2131558551;
        public static int fragment_medtrum_retry_activation = 2131558552;
        public static int fragment_medtrum_retry_activation_connect = 2131558553;
        public static int fragment_medtrum_start_deactivation = 2131558554;

        private layout() {
        }
    }

    public static final class string {
        public static int activating_complete = 2132017235;
        public static int activating_error = 2132017236;
        public static int activating_pump = 2132017237;
        public static int activation_in_progress = 2132017238;
        public static int active_alarms_label = 2132017240;
        public static int active_bolus_label = 2132017241;
        public static int alarm_auto_suspended = 2132017262;
        public static int alarm_base_fault = 2132017263;
        public static int alarm_battery_out = 2132017264;
        public static int alarm_daily_max_suspended = 2132017265;
        public static int alarm_expired = 2132017266;
        public static int alarm_hourly_max_suspended = 2132017267;
        public static int alarm_low_bg_suspended = 2132017268;
        public static int alarm_low_bg_suspended2 = 2132017269;
        public static int alarm_no_calibration = 2132017271;
        public static int alarm_none = 2132017272;
        public static int alarm_occlusion = 2132017273;
        public static int alarm_patch_fault = 2132017274;
        public static int alarm_patch_fault2 = 2132017275;
        public static int alarm_paused = 2132017276;
        public static int alarm_pump_expires_soon = 2132017277;
        public static int alarm_pump_low_battery = 2132017278;
        public static int alarm_pump_low_reservoir = 2132017279;
        public static int alarm_reservoir_empty = 2132017280;
        public static int alarm_setting_summary = 2132017281;
        public static int alarm_setting_title = 2132017282;
        public static int alarm_suspended = 2132017284;
        public static int basal_rate_label = 2132017477;
        public static int basal_type_label = 2132017482;
        public static int base_serial = 2132017504;
        public static int battery_voltage = 2132017506;
        public static int ble_status_label = 2132017543;
        public static int bolus_error = 2132017558;
        public static int cancel_sure = 2132017609;
        public static int change_patch_label = 2132017664;
        public static int connect_pump_base = 2132017957;
        public static int current_basal_rate = 2132017981;
        public static int daily_max_insulin_summary = 2132018026;
        public static int daily_max_insulin_title = 2132018027;
        public static int deactivate_sure = 2132018095;
        public static int deactivating_error = 2132018096;
        public static int deactivating_pump = 2132018097;
        public static int discard = 2132018320;
        public static int do_not_attach_to_body = 2132018336;
        public static int enable_pump_unreachable_alert_summary = 2132018377;
        public static int expiry_not_enabled = 2132018477;
        public static int fw_version_label = 2132018556;
        public static int getting_bolus_status = 2132018565;
        public static int getting_pump_status = 2132018566;
        public static int getting_temp_basal_status = 2132018567;
        public static int half_press_needle = 2132018595;
        public static int hourly_max_insulin_summary = 2132018625;
        public static int hourly_max_insulin_title = 2132018626;
        public static int key_active_alarms = 2132018754;
        public static int key_actual_basal_profile = 2132018760;
        public static int key_alarm_setting = 2132018764;
        public static int key_bolus_amount_to_be_delivered = 2132018782;
        public static int key_bolus_start_time = 2132018786;
        public static int key_current_sequence_number = 2132018812;
        public static int key_daily_max_insulin = 2132018813;
        public static int key_device_type = 2132018829;
        public static int key_hourly_max_insulin = 2132018871;
        public static int key_last_bolus_amount = 2132018897;
        public static int key_last_bolus_time = 2132018898;
        public static int key_last_connection = 2132018900;
        public static int key_medtrum_pump_settings = 2132018941;
        public static int key_patch_expiration = 2132019048;
        public static int key_patch_id = 2132019049;
        public static int key_patch_start_time = 2132019050;
        public static int key_pump_state = 2132019056;
        public static int key_pump_time_zone_offset = 2132019057;
        public static int key_pump_warning_expiry_hour = 2132019059;
        public static int key_pump_warning_notification = 2132019060;
        public static int key_session_token = 2132019074;
        public static int key_sn_input = 2132019101;
        public static int key_sw_version = 2132019121;
        public static int key_synced_sequence_number = 2132019122;
        public static int last_connection_label = 2132019192;
        public static int medtrum = 2132019406;
        public static int medtrum_deactivate_pump_confirm = 2132019407;
        public static int medtrum_pump_description = 2132019408;
        public static int medtrum_pump_setting = 2132019409;
        public static int medtrum_pump_shortname = 2132019410;
        public static int next = 2132019545;
        public static int no_profile_selected = 2132019560;
        public static int no_sn_in_settings = 2132019564;
        public static int note_min_70_units = 2132019592;
        public static int patch_begin_activation = 2132020162;
        public static int patch_expiration_summary = 2132020188;
        public static int patch_expiration_title = 2132020189;
        public static int patch_expiry_label = 2132020190;
        public static int patch_no_label = 2132020198;
        public static int patch_not_active = 2132020199;
        public static int patch_not_active_note = 2132020200;
        public static int press_OK_to_return = 2132020326;
        public static int press_next = 2132020327;
        public static int press_next_or_OK = 2132020328;
        public static int press_next_or_cancel = 2132020329;
        public static int press_next_to_start_activation = 2132020330;
        public static int press_retry_or_discard = 2132020332;
        public static int priming_error = 2132020336;
        public static int pump_error = 2132020407;
        public static int pump_is_suspended = 2132020413;
        public static int pump_is_suspended_day_max = 2132020414;
        public static int pump_is_suspended_hour_max = 2132020415;
        public static int pump_setting_failed = 2132020424;
        public static int pump_state_label = 2132020431;
        public static int pump_time_update_failed = 2132020449;
        public static int pump_type_label = 2132020451;
        public static int pump_unreachable_threshold_minutes_summary = 2132020454;
        public static int pump_unsupported = 2132020455;
        public static int pump_warning = 2132020456;
        public static int pump_warning_expiry_hour_summary = 2132020457;
        public static int pump_warning_expiry_hour_title = 2132020458;
        public static int pump_warning_notification_summary = 2132020459;
        public static int pump_warning_notification_title = 2132020460;
        public static int reading_activation_status = 2132020490;
        public static int refresh_label = 2132020504;
        public static int remove_base_discard_patch = 2132020513;
        public static int remove_safety_lock = 2132020518;
        public static int requested_by_user = 2132020525;
        public static int reservoir_level = 2132020530;
        public static int reset_alarms_label = 2132020533;
        public static int retract_needle = 2132020547;
        public static int retry = 2132020548;
        public static int setting_pump_settings = 2132020670;
        public static int sn_input_invalid = 2132020847;
        public static int sn_input_summary = 2132020848;
        public static int sn_input_title = 2132020849;
        public static int step_activate = 2132020890;
        public static int step_activate_complete = 2132020891;
        public static int step_attach = 2132020892;
        public static int step_deactivate = 2132020893;
        public static int step_deactivate_complete = 2132020894;
        public static int step_deactivating = 2132020895;
        public static int step_prepare_patch = 2132020896;
        public static int step_prepare_patch_connect = 2132020897;
        public static int step_prime = 2132020898;
        public static int step_priming = 2132020899;
        public static int step_priming_complete = 2132020900;
        public static int step_retry_activation = 2132020901;
        public static int unexpected_state = 2132021225;
        public static int wait_for_priming = 2132021303;

        private string() {
        }
    }

    public static final class xml {
        public static int pref_medtrum_pump = 2132213790;

        private xml() {}
    }
}
