package info.lorbelio.androidaps.plugins.pump.omnipod.dash;

public final class R {
    private R() {
    }

    public static final class id {
        
        public static int Actions_Col_1_Row_1_vertical_guideline = 2131361793;
        
        public static int Actions_Col_1_Row_2_vertical_guideline = 2131361794;
        
        public static int Actions_Row_1 = 2131361795;
        
        public static int Actions_Row_1_horizontal_guideline = 2131361796;
        
        public static int Actions_Row_2 = 2131361797;
        
        public static int Actions_Row_2_horizontal_guideline = 2131361798;
        
        public static int button_activate_pod = 2131362052;
        
        public static int button_deactivate_pod = 2131362054;
        
        public static int button_discard_pod = 2131362055;
        
        public static int button_play_test_beep = 2131362058;
        
        public static int button_pod_history = 2131362059;
        
        public static int buttons_layout = 2131362071;
        
        public static int connectionQuality = 2131362214;
        
        public static int deliveryStatus = 2131362279;
        
        public static int omnipod_dash_bluetooth_address = 2131362752;
        
        public static int omnipod_dash_bluetooth_connection_quality = 2131362753;
        
        public static int omnipod_dash_bluetooth_status = 2131362754;
        
        public static int omnipod_dash_delivery_status = 2131362755;
        
        public static int omnipod_dash_pod_management = 2131362756;
        
        public static int omnipod_history_amount = 2131362757;
        
        public static int omnipod_history_description = 2131362758;
        
        public static int omnipod_history_recyclerview = 2131362759;
        
        public static int omnipod_history_source = 2131362760;
        
        public static int omnipod_history_time = 2131362761;
        
        public static int omnipod_historystatus = 2131362762;
        
        public static int omnipod_historytop = 2131362763;
        
        public static int omnipod_historytype = 2131362764;

        private id() {
        }
    }

    public static final class layout {
        
        public static int omnipod_dash_overview = 2131558648;
        
        public static int omnipod_dash_overview_bluetooth_status = 2131558649;
        
        public static int omnipod_dash_pod_history_activity = 2131558650;
        
        public static int omnipod_dash_pod_history_item = 2131558651;
        
        public static int omnipod_dash_pod_management = 2131558652;

        private layout() {
        }
    }

    public static final class string {
        
        public static int bolus_delivery_status_uncertain = 2132017557;
        
        public static int cancel_temp_basal_result_is_uncertain = 2132017611;
        
        public static int cancelling_temp_basal_might_have_failed = 2132017614;
        
        public static int checking_delivery_status = 2132017679;
        
        public static int failed_to_set_the_new_basal_profile = 2132018504;
        
        public static int insulin_delivery_suspended = 2132018680;
        
        public static int key_common_preferences_category_other_settings = 2132018810;
        
        public static int key_omnipod_common_notification_delivery_suspended_sound_enabled = 2132019007;
        
        public static int key_omnipod_common_preferences_category_confirmation_beeps = 2132019011;
        
        public static int key_omnipod_dash_pod_state = 2132019018;
        
        public static int omnipod_common_alert_delivery_suspended = 2132019773;
        
        public static int omnipod_common_history_bolus_value = 2132019834;
        
        public static int omnipod_common_history_tbr_value = 2132019835;
        
        public static int omnipod_common_history_total_delivered = 2132019836;
        
        public static int omnipod_common_preferences_notification_delivery_suspended_sound_enabled = 2132019919;
        
        public static int omnipod_dash_bolus_already_in_progress = 2132019946;
        
        public static int omnipod_dash_command_not_received_by_the_pod = 2132019947;
        
        public static int omnipod_dash_command_not_sent = 2132019948;
        
        public static int omnipod_dash_connection_lost = 2132019949;
        
        public static int omnipod_dash_failed_to_connect = 2132019950;
        
        public static int omnipod_dash_failed_to_send = 2132019951;
        
        public static int omnipod_dash_found_too_many_pods = 2132019952;
        
        public static int omnipod_dash_generic_error = 2132019953;
        
        public static int omnipod_dash_history_bolus_value = 2132019954;
        
        public static int omnipod_dash_history_bolus_value_with_carbs = 2132019955;
        
        public static int omnipod_dash_history_item_amount = 2132019956;
        
        public static int omnipod_dash_history_item_date = 2132019957;
        
        public static int omnipod_dash_history_item_description = 2132019958;
        
        public static int omnipod_dash_history_item_source = 2132019959;
        
        public static int omnipod_dash_history_title = 2132019960;
        
        public static int omnipod_dash_history_type = 2132019961;
        
        public static int omnipod_dash_name = 2132019962;
        
        public static int omnipod_dash_name_short = 2132019963;
        
        public static int omnipod_dash_not_enough_insulin = 2132019964;
        
        public static int omnipod_dash_overview_bluetooth_address = 2132019965;
        
        public static int omnipod_dash_overview_bluetooth_connection_quality = 2132019966;
        
        public static int omnipod_dash_overview_bluetooth_status = 2132019967;
        
        public static int omnipod_dash_overview_delivery_status = 2132019968;
        
        public static int omnipod_dash_overview_firmware_version_value = 2132019969;
        
        public static int omnipod_dash_pod_activation_wizard_initialize_pod_text = 2132019970;
        
        public static int omnipod_dash_pod_activation_wizard_start_pod_activation_text = 2132019971;
        
        public static int omnipod_dash_pump_description = 2132019972;
        
        public static int omnipod_dash_scan_failed = 2132019973;
        
        public static int omnipod_dash_unknown = 2132019974;
        
        public static int profile_set_ok = 2132020359;
        
        public static int requested_by_user = 2132020525;
        
        public static int setting_basal_profile_might_have_failed = 2132020668;
        
        public static int setting_temp_basal_might_have_basal_failed = 2132020671;
        
        public static int suspend_delivery_is_unconfirmed = 2132020975;
        
        public static int temp_basal_out_of_sync = 2132021014;
        
        public static int timezone_on_pod_is_different_from_the_timezone = 2132021076;
        
        public static int unconfirmed_command = 2132021223;
        
        public static int unconfirmed_resumedelivery_command_please_refresh_pod_status = 2132021224;

        private string() {
        }
    }

    public static final class xml {
        
        public static int omnipod_dash_preferences = 2132213764;

        private xml() {
        }
    }
}
