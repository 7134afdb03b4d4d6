package info.lorbelio.pump.combov2;

public final class R {

    private R() {
    }

    public static final class drawable {

        private drawable() {
        }

        public static int ic_combov2 = 2131230987;
    }

    public static final class id {

        private id() {
        }

        public static int combov2_base_basal_rate = 2131362171;
        public static int combov2_battery = 2131362172;
        public static int combov2_bluetooth_address = 2131362173;
        public static int combov2_cancel_pairing = 2131362174;
        public static int combov2_cannot_pair_go_back = 2131362175;
        public static int combov2_current_activity_desc = 2131362176;
        public static int combov2_current_activity_progress = 2131362177;
        public static int combov2_current_pairing_step_desc = 2131362178;
        public static int combov2_current_tbr = 2131362179;
        public static int combov2_driver_state = 2131362180;
        public static int combov2_enter_pin = 2131362181;
        public static int combov2_fragment_main_ui = 2131362182;
        public static int combov2_fragment_unpaired_ui = 2131362183;
        public static int combov2_last_bolus = 2131362184;
        public static int combov2_last_connection = 2131362185;
        public static int combov2_pairing_aborted = 2131362186;
        public static int combov2_pairing_aborted_reason_text = 2131362187;
        public static int combov2_pairing_finished_ok = 2131362188;
        public static int combov2_pairing_progress_bar = 2131362189;
        public static int combov2_pairing_section_aborted = 2131362190;
        public static int combov2_pairing_section_cannot_pair_driver_not_initialized = 2131362191;
        public static int combov2_pairing_section_finished = 2131362192;
        public static int combov2_pairing_section_initial = 2131362193;
        public static int combov2_pairing_section_main = 2131362194;
        public static int combov2_pin_entry_edit = 2131362195;
        public static int combov2_pin_entry_ui = 2131362196;
        public static int combov2_pin_failure_indicator = 2131362197;
        public static int combov2_pump_id = 2131362198;
        public static int combov2_refresh_button = 2131362199;
        public static int combov2_reservoir = 2131362200;
        public static int combov2_rt_display_frame = 2131362201;
        public static int combov2_start_pairing = 2131362202;
    }

    public static final class layout {

        private layout() {
        }

        public static int combov2_fragment = 2131558462;
        public static int combov2_pairing_activity = 2131558463;
    }

    public static final class string {

        private string() {
        }

        public static int bluetooth_address = 2132017548;
        public static int combov2_automatic_battery_entry = 2132017777;
        public static int combov2_automatic_reservoir_entry = 2132017778;
        public static int combov2_battery_empty_indicator = 2132017779;
        public static int combov2_battery_full_indicator = 2132017780;
        public static int combov2_battery_low_indicator = 2132017781;
        public static int combov2_battery_low_warning = 2132017782;
        public static int combov2_bluetooth_disabled = 2132017783;
        public static int combov2_bluetooth_not_supported = 2132017784;
        public static int combov2_bolus_cancelled = 2132017785;
        public static int combov2_bolus_delivery_failed = 2132017786;
        public static int combov2_bolus_not_delivered = 2132017787;
        public static int combov2_cancel_pairing = 2132017788;
        public static int combov2_cancelling_tbr = 2132017789;
        public static int combov2_cannot_access_pump_data = 2132017790;
        public static int combov2_cannot_connect_pump_error_observed = 2132017791;
        public static int combov2_cannot_deliver_pump_suspended = 2132017792;
        public static int combov2_cannot_pair_driver_not_initialized_explanation = 2132017793;
        public static int combov2_cannot_set_absolute_tbr_if_basal_zero = 2132017794;
        public static int combov2_checking_pump = 2132017795;
        public static int combov2_combo_alert = 2132017796;
        public static int combov2_connection_error = 2132017797;
        public static int combov2_could_not_connect = 2132017798;
        public static int combov2_current_activity_label = 2132017799;
        public static int combov2_current_tbr = 2132017800;
        public static int combov2_current_tbr_less_than_1min = 2132017801;
        public static int combov2_datetime_changed = 2132017802;
        public static int combov2_delivering_bolus = 2132017803;
        public static int combov2_delivering_bolus_cmddesc = 2132017804;
        public static int combov2_discovery_duration = 2132017805;
        public static int combov2_driver_state_label = 2132017806;
        public static int combov2_dst_ended = 2132017807;
        public static int combov2_dst_started = 2132017808;
        public static int combov2_enter_pin = 2132017809;
        public static int combov2_error = 2132017810;
        public static int combov2_error_1 = 2132017811;
        public static int combov2_error_10 = 2132017812;
        public static int combov2_error_11 = 2132017813;
        public static int combov2_error_2 = 2132017814;
        public static int combov2_error_4 = 2132017815;
        public static int combov2_error_5 = 2132017816;
        public static int combov2_error_6 = 2132017817;
        public static int combov2_error_7 = 2132017818;
        public static int combov2_error_8 = 2132017819;
        public static int combov2_error_9 = 2132017820;
        public static int combov2_establishing_bt_connection = 2132017821;
        public static int combov2_executing_command = 2132017822;
        public static int combov2_extended_bolus_not_supported = 2132017823;
        public static int combov2_fetching_tdd_history_cmddesc = 2132017824;
        public static int combov2_getting_basal_profile = 2132017825;
        public static int combov2_getting_basal_profile_cmddesc = 2132017826;
        public static int combov2_go_back = 2132017827;
        public static int combov2_hit_unexpected_tbr_limit = 2132017828;
        public static int combov2_ignoring_redundant_100_tbr = 2132017829;
        public static int combov2_incorrect_active_basal_profile = 2132017830;
        public static int combov2_insufficient_insulin_in_reservoir = 2132017831;
        public static int combov2_last_bolus = 2132017832;
        public static int combov2_less_than_one_minute_ago = 2132017833;
        public static int combov2_letting_emulated_100_tbr_finish = 2132017834;
        public static int combov2_load_tdds_cancelled = 2132017835;
        public static int combov2_no_activity = 2132017836;
        public static int combov2_no_connection_for_n_mins = 2132017837;
        public static int combov2_not_initialized = 2132017838;
        public static int combov2_not_paired = 2132017839;
        public static int combov2_note_battery_change = 2132017840;
        public static int combov2_note_reservoir_change = 2132017841;
        public static int combov2_pair_with_pump_summary = 2132017842;
        public static int combov2_pair_with_pump_title = 2132017843;
        public static int combov2_pairing_aborted_unknown_reasons = 2132017844;
        public static int combov2_pairing_cancelled = 2132017845;
        public static int combov2_pairing_combo_scan_timeout_reached = 2132017846;
        public static int combov2_pairing_failed_due_to_error = 2132017847;
        public static int combov2_pairing_finished_successfully = 2132017848;
        public static int combov2_pairing_finishing = 2132017849;
        public static int combov2_pairing_in_progress = 2132017850;
        public static int combov2_pairing_invalid_pin_length = 2132017851;
        public static int combov2_pairing_performing_handshake = 2132017852;
        public static int combov2_pairing_pin_failure = 2132017853;
        public static int combov2_pairing_pump_requests_pin = 2132017854;
        public static int combov2_pairing_start_steps = 2132017855;
        public static int combov2_pin_entry_hint = 2132017856;
        public static int combov2_pin_hint = 2132017857;
        public static int combov2_plugin_description = 2132017858;
        public static int combov2_plugin_name = 2132017859;
        public static int combov2_plugin_shortname = 2132017860;
        public static int combov2_pump_is_suspended = 2132017861;
        public static int combov2_pump_terminated_connection = 2132017862;
        public static int combov2_ready = 2132017863;
        public static int combov2_refresh_pump_status_after_error = 2132017864;
        public static int combov2_reservoir_low_warning = 2132017865;
        public static int combov2_retrieving_tdds_failed = 2132017866;
        public static int combov2_scanning_for_pump = 2132017867;
        public static int combov2_set_emulated_100_tbr = 2132017868;
        public static int combov2_setting_basal_profile = 2132017869;
        public static int combov2_setting_basal_profile_cmddesc = 2132017870;
        public static int combov2_setting_current_pump_date = 2132017871;
        public static int combov2_setting_current_pump_time = 2132017872;
        public static int combov2_setting_tbr_cmddesc = 2132017873;
        public static int combov2_setting_tbr_failed = 2132017874;
        public static int combov2_setting_tbr_succeeded = 2132017875;
        public static int combov2_short_status_alert = 2132017876;
        public static int combov2_short_status_battery_state = 2132017877;
        public static int combov2_short_status_battery_state_empty = 2132017878;
        public static int combov2_short_status_battery_state_full = 2132017879;
        public static int combov2_short_status_battery_state_low = 2132017880;
        public static int combov2_short_status_last_bolus = 2132017881;
        public static int combov2_short_status_last_connection = 2132017882;
        public static int combov2_short_status_reservoir = 2132017883;
        public static int combov2_short_status_temp_basal = 2132017884;
        public static int combov2_start_pairing = 2132017885;
        public static int combov2_steps_if_no_connection_during_pairing = 2132017886;
        public static int combov2_suspended = 2132017887;
        public static int combov2_timezone_changed = 2132017888;
        public static int combov2_title = 2132017889;
        public static int combov2_unaccounted_bolus_detected_cancelling_bolus = 2132017890;
        public static int combov2_unknown_tbr_detected = 2132017891;
        public static int combov2_unpair_pump_summary = 2132017892;
        public static int combov2_unpair_pump_title = 2132017893;
        public static int combov2_unrecognized_alert = 2132017894;
        public static int combov2_updating_pump_datetime_cmddesc = 2132017895;
        public static int combov2_updating_pump_status_cmddesc = 2132017896;
        public static int combov2_verbose_logging = 2132017897;
        public static int combov2_warning = 2132017898;
        public static int combov2_warning_10 = 2132017899;
        public static int combov2_warning_4 = 2132017900;
        public static int key_combov2_automatic_battery_entry = 2132018801;
        public static int key_combov2_automatic_reservoir_entry = 2132018802;
        public static int key_combov2_discovery_duration = 2132018803;
        public static int key_combov2_pair_with_pump = 2132018804;
        public static int key_combov2_settings = 2132018805;
        public static int key_combov2_unpair_pump = 2132018806;
        public static int key_combov2_verbose_logging = 2132018807;
    }

    public static final class xml {

        private xml() {
        }

        public static int pref_combov2 = 2132213773;
    }
}
