package info.lorbelio.androidaps.plugins.pump.omnipod.eros;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_pod_activity_reset_rileylink_config = 2131231118;
        public static int ic_pod_management_rl_stats = 2131231124;
        private drawable() {}
    }

    public static final class id {
        public static int Actions_Col_1_Row_1_vertical_guideline = 2131361793;
        public static int Actions_Col_1_Row_2_vertical_guideline = 2131361794;
        public static int Actions_Row_1 = 2131361795;
        public static int Actions_Row_1_horizontal_guideline = 2131361796;
        public static int Actions_Row_2 = 2131361797;
        public static int Actions_Row_2_horizontal_guideline = 2131361798;
        public static int Tools_Col_1_Row_2_vertical_guideline = 2131361814;
        public static int Tools_Col_1_vertical_guideline = 2131361815;
        public static int Tools_Row_1 = 2131361816;
        public static int Tools_Row_1_horizontal_guideline = 2131361817;
        public static int Tools_Row_2 = 2131361818;
        public static int Tools_Row_2_horizontal_guideline = 2131361819;

        public static int buttons_layout = 2131362071;
        public static int button_activate_pod = 2131362052;
        public static int button_deactivate_pod = 2131362054;
        public static int button_discard_pod = 2131362055;
        public static int button_play_test_beep = 2131362058;
        public static int button_pod_history = 2131362059;
        public static int button_pulse_log = 2131362061;
        public static int button_reset_rileylink_config = 2131362063;
        public static int button_rileylink_stats = 2131362065;
        public static int waiting_for_rl_layout = 2131363399;
        public static int riley_link_status = 2131363026;
        public static int omnipod_pod_management = 2131362775;

        public static int omnipod_history_recyclerview = 2131362759;
        public static int omnipod_historytop = 2131362763;
        public static int omnipod_historytype = 2131362764;
        public static int omnipod_historystatus = 2131362762;

        public static int omnipod_history_time = 2131362761;
        public static int omnipod_history_source = 2131362760;
        public static int omnipod_history_description = 2131362758;

        private id() {}
    }

    public static final class layout {
        public static int omnipod_eros_overview = 2131558653;
        public static int omnipod_eros_overview_riley_link_status = 2131558654;
        public static int omnipod_eros_pod_history_activity = 2131558655;
        public static int omnipod_eros_pod_history_item = 2131558656;
        public static int omnipod_eros_pod_management = 2131558657;

        private layout() {}
    }

    public static final class string {
        public static int key_common_preferences_category_confirmation_beeps_settings = 2132018809;

        public static int key_omnipod_common_preferences_category_other_settings = 2132019013;
        public static int key_omnipod_eros_battery_change_logging_enabled = 2132019019;
        public static int key_omnipod_eros_current_bolus = 2132019020;
        public static int key_omnipod_eros_notification_uncertain_bolus_sound_enabled = 2132019021;
        public static int key_omnipod_eros_notification_uncertain_smb_sound_enabled = 2132019022;
        public static int key_omnipod_eros_notification_uncertain_tbr_sound_enabled = 2132019023;

        public static int key_omnipod_eros_pod_state = 2132019024;
        public static int key_omnipod_eros_preferences_category_notifications_settings = 2132019025;
        public static int key_omnipod_eros_pulse_log_button_enabled = 2132019026;
        public static int key_omnipod_eros_riley_link_stats_button_enabled = 2132019027;
        public static int key_omnipod_eros_smb_boluses_delivered = 2132019028;
        public static int key_omnipod_eros_std_boluses_delivered = 2132019029;
        public static int key_omnipod_eros_tbrs_set = 2132019030;
        public static int key_omnipod_preference_category_rileylink_settings = 2132019031;
        public static int omnipod_eros_error_automatic_time_or_timezone_change_failed = 2132019975;
        public static int omnipod_eros_error_bolus_failed_uncertain = 2132019976;
        public static int omnipod_eros_error_bolus_failed_uncertain_smb = 2132019977;
        public static int omnipod_eros_error_cancel_temp_basal_failed_uncertain = 2132019978;
        public static int omnipod_eros_error_communication_failed_no_response_from_pod = 2132019979;
        public static int omnipod_eros_error_communication_failed_no_response_from_riley_link = 2132019980;
        public static int omnipod_eros_error_communication_failed_riley_link_interrupted = 2132019981;
        public static int omnipod_eros_error_crc_mismatch = 2132019982;
        public static int omnipod_eros_error_failed_to_read_pulse_log = 2132019983;
        public static int omnipod_eros_error_invalid_message_address = 2132019984;
        public static int omnipod_eros_error_invalid_message_sequence_number = 2132019985;
        public static int omnipod_eros_error_invalid_packet_type = 2132019986;
        public static int omnipod_eros_error_invalid_progress_state = 2132019987;
        public static int omnipod_eros_error_invalid_response = 2132019988;
        public static int omnipod_eros_error_message_decoding_failed = 2132019989;
        public static int omnipod_eros_error_nonce_out_of_sync = 2132019990;
        public static int omnipod_eros_error_nonce_resync_failed = 2132019991;
        public static int omnipod_eros_error_not_enough_data = 2132019992;
        public static int omnipod_eros_error_operation_not_possible_no_configuration = 2132019993;
        public static int omnipod_eros_error_pod_fault = 2132019994;
        public static int omnipod_eros_error_pod_returned_error_response = 2132019995;
        public static int omnipod_eros_error_riley_link_address_invalid = 2132019996;
        public static int omnipod_eros_error_set_basal_failed_delivery_might_be_suspended = 2132019997;
        public static int omnipod_eros_error_set_basal_failed_delivery_suspended = 2132019998;
        public static int omnipod_eros_error_set_basal_might_have_failed_delivery_might_be_suspended = 2132019999;
        public static int omnipod_eros_error_set_temp_basal_failed_old_tbr_cancelled_new_might_have_failed = 2132020000;
        public static int omnipod_eros_error_set_temp_basal_failed_old_tbr_might_be_cancelled = 2132020001;
        public static int omnipod_eros_error_set_temp_basal_failed_validation = 2132020002;
        public static int omnipod_eros_error_set_time_failed_delivery_might_be_suspended = 2132020003;
        public static int omnipod_eros_error_set_time_failed_delivery_suspended = 2132020004;
        public static int omnipod_eros_error_tbr_running_but_aaps_not_aware = 2132020005;
        public static int omnipod_eros_frequency = 2132020006;
        public static int omnipod_eros_history_bolus_value = 2132020007;
        public static int omnipod_eros_history_bolus_value_with_carbs = 2132020008;
        public static int omnipod_eros_history_item_date = 2132020009;
        public static int omnipod_eros_history_item_description = 2132020010;
        public static int omnipod_eros_history_item_source = 2132020011;
        public static int omnipod_eros_history_tbr_value = 2132020012;
        public static int omnipod_eros_history_title = 2132020013;
        public static int omnipod_eros_history_type = 2132020014;
        public static int omnipod_eros_name = 2132020015;
        public static int omnipod_eros_name_short = 2132020016;
        public static int omnipod_eros_overview_firmware_version_value = 2132020017;
        public static int omnipod_eros_pod_activation_wizard_initialize_pod_text = 2132020018;
        public static int omnipod_eros_pod_activation_wizard_start_pod_activation_text = 2132020019;

        // pod management
        public static int omnipod_eros_pod_management_button_reading_pulse_log = 2132020021;
        public static int omnipod_eros_pod_management_button_read_pulse_log = 2132020020;
        public static int omnipod_eros_pod_management_button_reset_riley_link_config = 2132020022;
        public static int omnipod_eros_pod_management_button_riley_link_stats = 2132020023;
        public static int omnipod_eros_pod_management_pulse_log = 2132020024;
        public static int omnipod_eros_pod_management_pulse_log_value = 2132020025;
        public static int omnipod_eros_pod_management_waiting_for_riley_link_connection = 2132020026;

        // preferences
        public static int omnipod_eros_preferences_battery_change_logging_enabled = 2132020027;
        public static int omnipod_eros_preferences_category_notifications = 2132020028;
        public static int omnipod_eros_preferences_category_riley_link = 2132020029;
        public static int omnipod_eros_preferences_notification_uncertain_bolus_sound_enabled = 2132020030;
        public static int omnipod_eros_preferences_notification_uncertain_smb_sound_enabled = 2132020031;
        public static int omnipod_eros_preferences_notification_uncertain_tbr_sound_enabled = 2132020032;
        public static int omnipod_eros_preferences_pulse_log_button_enabled = 2132020033;
        public static int omnipod_eros_preferences_riley_link_stats_button_enabled = 2132020034;

        public static int omnipod_eros_pump_description = 2132020035;
        public static int omnipod_eros_short_status_riley_link_battery = 2132020036;
        public static int omnipod_eros_uncertain = 2132020037;

        private string() {}
    }

    public static final class xml {
        public static int omnipod_eros_preferences = 2132213765;
        private xml() {}
    }
}
