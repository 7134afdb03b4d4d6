package info.lorbelio.androidaps.plugins.pump.omnipod.common;

public final class R {
  private R() {
  }

  public static final class dimen {
    private dimen() {
    }

    public static int omnipod_icon_button_drawable_padding = 0x7f070321;

    public static int omnipod_wizard_vertical_spacing = 0x7f070322;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int ic_omnipod_overview_pod_management = 0x7f080180;

    public static int ic_omnipod_overview_refresh_pod_status = 0x7f080181;

    public static int ic_omnipod_overview_set_time = 0x7f080182;

    public static int ic_omnipod_overview_silence_alerts = 0x7f080183;

    public static int ic_omnipod_overview_suspend_delivery = 0x7f080184;

    public static int ic_omnipod_wizard_success = 0x7f080185;

    public static int ic_pod = 0x7f08018b;

    public static int ic_pod_management_discard_pod = 0x7f080190;

    public static int ic_pod_management_play_test_beep = 0x7f080191;

    public static int ic_pod_management_pod_history = 0x7f080192;

    public static int ic_pod_management_pulse_log = 0x7f080193;
  }

  public static final class id {
    private id() {
    }

    public static int PodActivatedFragment = 0x7f0a000d;

    public static int action_attachPodFragment_to_insertCannulaFragment = 0x7f0a004a;

    public static int action_deactivatePodFragment_to_podDeactivatedFragment = 0x7f0a0054;

    public static int action_deactivatePodFragment_to_podDiscardedFragment = 0x7f0a0055;

    public static int action_initializePodFragment_to_attachPodFragment = 0x7f0a0058;

    public static int action_insertCannulaFragment_to_PodActivatedFragment = 0x7f0a0059;

    public static int action_startPodActivationFragment_to_initializePodFragment = 0x7f0a005f;

    public static int action_startPodDeactivationFragment_to_deactivatePodFragment = 0x7f0a0060;

    public static int attachPodFragment = 0x7f0a008e;

    public static int base_basal_rate = 0x7f0a00bd;

    public static int button_cancel = 0x7f0a0105;

    public static int button_next = 0x7f0a0109;

    public static int button_pod_management = 0x7f0a010c;

    public static int button_refresh_status = 0x7f0a010e;

    public static int button_resume_delivery = 0x7f0a0110;

    public static int button_set_time = 0x7f0a0113;

    public static int button_silence_alerts = 0x7f0a0114;

    public static int button_suspend_delivery = 0x7f0a0115;

    public static int deactivatePodFragment = 0x7f0a01de;

    public static int errors = 0x7f0a023b;

    public static int firmware_version = 0x7f0a026f;

    public static int fragment_content = 0x7f0a0281;

    public static int fragment_title = 0x7f0a0282;

    public static int initializePodFragment = 0x7f0a02cf;

    public static int insertCannulaFragment = 0x7f0a02d2;

    public static int last_bolus = 0x7f0a02f0;

    public static int last_connection = 0x7f0a02f1;

    public static int nav_buttons_layout = 0x7f0a037e;

    public static int nav_host_fragment = 0x7f0a0387;

    public static int omnipod_common_overview_lot_number_layout = 0x7f0a03be;

    public static int omnipod_common_overview_pod_unique_id_layout = 0x7f0a03bf;

    public static int omnipod_wizard_action_error = 0x7f0a03d8;

    public static int omnipod_wizard_action_page_text = 0x7f0a03d9;

    public static int omnipod_wizard_action_progress_indication = 0x7f0a03da;

    public static int omnipod_wizard_action_success = 0x7f0a03db;

    public static int omnipod_wizard_button_deactivate_pod = 0x7f0a03dc;

    public static int omnipod_wizard_button_discard_pod = 0x7f0a03dd;

    public static int omnipod_wizard_button_retry = 0x7f0a03de;

    public static int omnipod_wizard_info_page_text = 0x7f0a03df;

    public static int podDeactivatedFragment = 0x7f0a044b;

    public static int podDiscardedFragment = 0x7f0a044c;

    public static int pod_active_alerts = 0x7f0a044d;

    public static int pod_expiry_date = 0x7f0a044e;

    public static int pod_lot = 0x7f0a044f;

    public static int pod_sequence_number = 0x7f0a0450;

    public static int pod_status = 0x7f0a0451;

    public static int progress_indication = 0x7f0a0472;

    public static int queue = 0x7f0a04a1;

    public static int reservoir = 0x7f0a04bb;

    public static int startPodActivationFragment = 0x7f0a0543;

    public static int startPodDeactivationFragment = 0x7f0a0544;

    public static int temp_basal = 0x7f0a0585;

    public static int time_on_pod = 0x7f0a05e7;

    public static int total_delivered = 0x7f0a05fc;

    public static int unique_id = 0x7f0a061b;
  }

  public static final class layout {
    private layout() {
    }

    public static int omnipod_common_overview_buttons = 0x7f0d00ef;

    public static int omnipod_common_overview_pod_info = 0x7f0d00f0;

    public static int omnipod_common_pod_activation_wizard_activity = 0x7f0d00f1;

    public static int omnipod_common_pod_deactivation_wizard_activity = 0x7f0d00f2;

    public static int omnipod_common_wizard_action_page_fragment = 0x7f0d00f3;

    public static int omnipod_common_wizard_base_fragment = 0x7f0d00f4;

    public static int omnipod_common_wizard_info_page_fragment = 0x7f0d00f5;

    public static int omnipod_common_wizard_nav_buttons = 0x7f0d00f6;

    public static int omnipod_common_wizard_progress_indication = 0x7f0d00f7;
  }

  public static final class navigation {
    private navigation() {
    }

    public static int omnipod_common_pod_activation_wizard_navigation_graph = 0x7f110000;

    public static int omnipod_common_pod_deactivation_wizard_navigation_graph = 0x7f110001;
  }

  public static final class plurals {
    private plurals() {
    }

    public static int omnipod_common_days = 0x7f12001b;

    public static int omnipod_common_hours = 0x7f12001c;

    public static int omnipod_common_minutes = 0x7f12001d;

    public static int omnipod_common_pod_alerts = 0x7f12001e;
  }

  public static final class string {
    private string() {
    }

    public static int key_common_preferences_category_alerts_settings = 0x7f140678;

    public static int key_omnipod_common_automatically_silence_alerts_enabled = 0x7f140736;

    public static int key_omnipod_common_basal_beeps_enabled = 0x7f140737;

    public static int key_omnipod_common_bolus_beeps_enabled = 0x7f140738;

    public static int key_omnipod_common_expiration_alarm_enabled = 0x7f140739;

    public static int key_omnipod_common_expiration_alarm_hours_before_shutdown = 0x7f14073a;

    public static int key_omnipod_common_expiration_reminder_enabled = 0x7f14073b;

    public static int key_omnipod_common_expiration_reminder_hours_before_expiry = 0x7f14073c;

    public static int key_omnipod_common_low_reservoir_alert_enabled = 0x7f14073d;

    public static int key_omnipod_common_low_reservoir_alert_units = 0x7f14073e;

    public static int key_omnipod_common_notification_uncertain_bolus_sound_enabled = 0x7f140740;

    public static int key_omnipod_common_notification_uncertain_smb_sound_enabled = 0x7f140741;

    public static int key_omnipod_common_notification_uncertain_tbr_sound_enabled = 0x7f140742;

    public static int key_omnipod_common_preferences_category_notifications_settings = 0x7f140744;

    public static int key_omnipod_common_smb_beeps_enabled = 0x7f140746;

    public static int key_omnipod_common_suspend_delivery_button_enabled = 0x7f140747;

    public static int key_omnipod_common_tbr_beeps_enabled = 0x7f140748;

    public static int key_omnipod_common_time_change_event_enabled = 0x7f140749;

    public static int omnipod_common_alert_expiration = 0x7f140a3e;

    public static int omnipod_common_alert_expiration_advisory = 0x7f140a3f;

    public static int omnipod_common_alert_finish_pairing_reminder = 0x7f140a40;

    public static int omnipod_common_alert_finish_setup_reminder_reminder = 0x7f140a41;

    public static int omnipod_common_alert_low_reservoir = 0x7f140a42;

    public static int omnipod_common_alert_shutdown_imminent = 0x7f140a43;

    public static int omnipod_common_alert_unknown_alert = 0x7f140a44;

    public static int omnipod_common_cancel = 0x7f140a45;

    public static int omnipod_common_cmd_beep_config = 0x7f140a46;

    public static int omnipod_common_cmd_cancel_bolus = 0x7f140a47;

    public static int omnipod_common_cmd_cancel_fake_suspended_tbr = 0x7f140a48;

    public static int omnipod_common_cmd_cancel_tbr = 0x7f140a49;

    public static int omnipod_common_cmd_cancel_tbr_by_driver = 0x7f140a4a;

    public static int omnipod_common_cmd_configure_alerts = 0x7f140a4b;

    public static int omnipod_common_cmd_deactivate_pod = 0x7f140a4c;

    public static int omnipod_common_cmd_discard_pod = 0x7f140a4d;

    public static int omnipod_common_cmd_get_pod_info = 0x7f140a4e;

    public static int omnipod_common_cmd_get_pod_status = 0x7f140a4f;

    public static int omnipod_common_cmd_initialize_pod = 0x7f140a50;

    public static int omnipod_common_cmd_insert_cannula = 0x7f140a51;

    public static int omnipod_common_cmd_play_test_beep = 0x7f140a52;

    public static int omnipod_common_cmd_read_pulse_log = 0x7f140a53;

    public static int omnipod_common_cmd_resume_delivery = 0x7f140a54;

    public static int omnipod_common_cmd_set_basal_schedule = 0x7f140a55;

    public static int omnipod_common_cmd_set_bolus = 0x7f140a56;

    public static int omnipod_common_cmd_set_fake_suspended_tbr = 0x7f140a57;

    public static int omnipod_common_cmd_set_tbr = 0x7f140a58;

    public static int omnipod_common_cmd_set_time = 0x7f140a59;

    public static int omnipod_common_cmd_silence_alerts = 0x7f140a5a;

    public static int omnipod_common_cmd_split_tbr = 0x7f140a5b;

    public static int omnipod_common_cmd_suspend_delivery = 0x7f140a5c;

    public static int omnipod_common_cmd_unknown_entry = 0x7f140a5d;

    public static int omnipod_common_composite_time = 0x7f140a5e;

    public static int omnipod_common_confirmation = 0x7f140a5f;

    public static int omnipod_common_confirmation_delivery_resumed = 0x7f140a60;

    public static int omnipod_common_confirmation_expiration_alerts_updated = 0x7f140a61;

    public static int omnipod_common_confirmation_silenced_alerts = 0x7f140a62;

    public static int omnipod_common_confirmation_suspended_delivery = 0x7f140a63;

    public static int omnipod_common_confirmation_time_on_pod_updated = 0x7f140a64;

    public static int omnipod_common_confirmation_time_or_timezone_change = 0x7f140a65;

    public static int omnipod_common_error_bolus_did_not_succeed = 0x7f140a66;

    public static int omnipod_common_error_failed_to_initialize_pod = 0x7f140a67;

    public static int omnipod_common_error_failed_to_insert_cannula = 0x7f140a68;

    public static int omnipod_common_error_failed_to_play_test_beep = 0x7f140a69;

    public static int omnipod_common_error_failed_to_refresh_status = 0x7f140a6a;

    public static int omnipod_common_error_failed_to_refresh_status_on_startup = 0x7f140a6b;

    public static int omnipod_common_error_failed_to_resume_delivery = 0x7f140a6c;

    public static int omnipod_common_error_failed_to_set_profile_empty_profile = 0x7f140a6d;

    public static int omnipod_common_error_failed_to_set_time = 0x7f140a6e;

    public static int omnipod_common_error_failed_to_silence_alerts = 0x7f140a6f;

    public static int omnipod_common_error_failed_to_suspend_delivery = 0x7f140a70;

    public static int omnipod_common_error_failed_to_verify_activation_progress = 0x7f140a71;

    public static int omnipod_common_error_pod_fault_activation_time_exceeded = 0x7f140a72;

    public static int omnipod_common_error_pod_not_attached = 0x7f140a73;

    public static int omnipod_common_error_pod_suspended = 0x7f140a74;

    public static int omnipod_common_error_set_basal_failed = 0x7f140a75;

    public static int omnipod_common_error_set_initial_basal_schedule_no_profile = 0x7f140a76;

    public static int omnipod_common_error_time_out_of_sync = 0x7f140a77;

    public static int omnipod_common_error_unexpected_exception = 0x7f140a78;

    public static int omnipod_common_error_unsupported_custom_command = 0x7f140a79;

    public static int omnipod_common_less_than_a_minute_ago = 0x7f140a7d;

    public static int omnipod_common_moments_ago = 0x7f140a7e;

    public static int omnipod_common_no = 0x7f140a7f;

    public static int omnipod_common_ok = 0x7f140a80;

    public static int omnipod_common_overview_base_basal_rate = 0x7f140a81;

    public static int omnipod_common_overview_button_pod_management = 0x7f140a82;

    public static int omnipod_common_overview_button_resume_delivery = 0x7f140a83;

    public static int omnipod_common_overview_button_set_time = 0x7f140a84;

    public static int omnipod_common_overview_button_silence_alerts = 0x7f140a85;

    public static int omnipod_common_overview_button_suspend_delivery = 0x7f140a86;

    public static int omnipod_common_overview_errors = 0x7f140a87;

    public static int omnipod_common_overview_firmware_version = 0x7f140a88;

    public static int omnipod_common_overview_last_bolus = 0x7f140a89;

    public static int omnipod_common_overview_last_bolus_value = 0x7f140a8a;

    public static int omnipod_common_overview_last_connection = 0x7f140a8b;

    public static int omnipod_common_overview_lot_number = 0x7f140a8c;

    public static int omnipod_common_overview_pod_active_alerts = 0x7f140a8d;

    public static int omnipod_common_overview_pod_expiry_date = 0x7f140a8e;

    public static int omnipod_common_overview_pod_sequence_number = 0x7f140a8f;

    public static int omnipod_common_overview_pod_status = 0x7f140a90;

    public static int omnipod_common_overview_pod_unique_id = 0x7f140a91;

    public static int omnipod_common_overview_reservoir = 0x7f140a92;

    public static int omnipod_common_overview_reservoir_value = 0x7f140a93;

    public static int omnipod_common_overview_reservoir_value_over50 = 0x7f140a94;

    public static int omnipod_common_overview_temp_basal_rate = 0x7f140a95;

    public static int omnipod_common_overview_temp_basal_value = 0x7f140a96;

    public static int omnipod_common_overview_time_on_pod = 0x7f140a97;

    public static int omnipod_common_overview_total_delivered = 0x7f140a98;

    public static int omnipod_common_overview_total_delivered_value = 0x7f140a99;

    public static int omnipod_common_pod_activation_wizard_attach_pod_confirm_insert_cannula_text = 0x7f140a9a;

    public static int omnipod_common_pod_activation_wizard_attach_pod_text = 0x7f140a9b;

    public static int omnipod_common_pod_activation_wizard_attach_pod_title = 0x7f140a9c;

    public static int omnipod_common_pod_activation_wizard_initialize_pod_title = 0x7f140a9d;

    public static int omnipod_common_pod_activation_wizard_insert_cannula_text = 0x7f140a9e;

    public static int omnipod_common_pod_activation_wizard_insert_cannula_title = 0x7f140a9f;

    public static int omnipod_common_pod_activation_wizard_pod_activated_text = 0x7f140aa0;

    public static int omnipod_common_pod_activation_wizard_pod_activated_title = 0x7f140aa1;

    public static int omnipod_common_pod_activation_wizard_start_pod_activation_title = 0x7f140aa2;

    public static int omnipod_common_pod_deactivation_wizard_deactivating_pod_text = 0x7f140aa3;

    public static int omnipod_common_pod_deactivation_wizard_deactivating_pod_title = 0x7f140aa4;

    public static int omnipod_common_pod_deactivation_wizard_discard_pod = 0x7f140aa5;

    public static int omnipod_common_pod_deactivation_wizard_discard_pod_confirmation = 0x7f140aa6;

    public static int omnipod_common_pod_deactivation_wizard_pod_deactivated_text = 0x7f140aa7;

    public static int omnipod_common_pod_deactivation_wizard_pod_deactivated_title = 0x7f140aa8;

    public static int omnipod_common_pod_deactivation_wizard_pod_discarded_text = 0x7f140aa9;

    public static int omnipod_common_pod_deactivation_wizard_pod_discarded_title = 0x7f140aaa;

    public static int omnipod_common_pod_deactivation_wizard_start_pod_deactivation_text = 0x7f140aab;

    public static int omnipod_common_pod_deactivation_wizard_start_pod_deactivation_title = 0x7f140aac;

    public static int omnipod_common_pod_management_button_activate_pod = 0x7f140aad;

    public static int omnipod_common_pod_management_button_deactivate_pod = 0x7f140aae;

    public static int omnipod_common_pod_management_button_discard_pod = 0x7f140aaf;

    public static int omnipod_common_pod_management_button_play_test_beep = 0x7f140ab0;

    public static int omnipod_common_pod_management_button_playing_test_beep = 0x7f140ab1;

    public static int omnipod_common_pod_management_button_pod_history = 0x7f140ab2;

    public static int omnipod_common_pod_management_discard_pod_confirmation = 0x7f140ab3;

    public static int omnipod_common_pod_management_heading_actions = 0x7f140ab4;

    public static int omnipod_common_pod_management_heading_tools = 0x7f140ab5;

    public static int omnipod_common_pod_management_title = 0x7f140ab6;

    public static int omnipod_common_pod_status_activation_time_exceeded = 0x7f140ab7;

    public static int omnipod_common_pod_status_inactive = 0x7f140ab8;

    public static int omnipod_common_pod_status_no_active_pod = 0x7f140ab9;

    public static int omnipod_common_pod_status_pod_fault = 0x7f140aba;

    public static int omnipod_common_pod_status_pod_fault_description = 0x7f140abb;

    public static int omnipod_common_pod_status_running = 0x7f140abc;

    public static int omnipod_common_pod_status_suspended = 0x7f140abd;

    public static int omnipod_common_pod_status_waiting_for_activation = 0x7f140abe;

    public static int omnipod_common_pod_status_waiting_for_cannula_insertion = 0x7f140abf;

    public static int omnipod_common_preferences_automatically_silence_alerts = 0x7f140ac0;

    public static int omnipod_common_preferences_basal_beeps_enabled = 0x7f140ac1;

    public static int omnipod_common_preferences_bolus_beeps_enabled = 0x7f140ac2;

    public static int omnipod_common_preferences_category_alerts = 0x7f140ac3;

    public static int omnipod_common_preferences_category_confirmation_beeps = 0x7f140ac4;

    public static int omnipod_common_preferences_category_notifications = 0x7f140ac5;

    public static int omnipod_common_preferences_category_other = 0x7f140ac6;

    public static int omnipod_common_preferences_expiration_alarm_enabled = 0x7f140ac7;

    public static int omnipod_common_preferences_expiration_alarm_enabled_summary = 0x7f140ac8;

    public static int omnipod_common_preferences_expiration_alarm_hours_before_shutdown = 0x7f140ac9;

    public static int omnipod_common_preferences_expiration_reminder_enabled = 0x7f140aca;

    public static int omnipod_common_preferences_expiration_reminder_enabled_summary = 0x7f140acb;

    public static int omnipod_common_preferences_expiration_reminder_hours_before_expiry = 0x7f140acc;

    public static int omnipod_common_preferences_low_reservoir_alert_enabled = 0x7f140acd;

    public static int omnipod_common_preferences_low_reservoir_alert_units = 0x7f140ace;

    public static int omnipod_common_preferences_notification_uncertain_bolus_sound_enabled = 0x7f140ad0;

    public static int omnipod_common_preferences_notification_uncertain_smb_sound_enabled = 0x7f140ad1;

    public static int omnipod_common_preferences_notification_uncertain_tbr_sound_enabled = 0x7f140ad2;

    public static int omnipod_common_preferences_smb_beeps_enabled = 0x7f140ad3;

    public static int omnipod_common_preferences_suspend_delivery_button_enabled = 0x7f140ad4;

    public static int omnipod_common_preferences_tbr_beeps_enabled = 0x7f140ad5;

    public static int omnipod_common_preferences_time_change_enabled = 0x7f140ad6;

    public static int omnipod_common_short_status_extended_bolus = 0x7f140ad7;

    public static int omnipod_common_short_status_last_bolus = 0x7f140ad8;

    public static int omnipod_common_short_status_last_connection = 0x7f140ad9;

    public static int omnipod_common_short_status_no_active_pod = 0x7f140ada;

    public static int omnipod_common_short_status_reservoir = 0x7f140adb;

    public static int omnipod_common_short_status_temp_basal = 0x7f140adc;

    public static int omnipod_common_time_ago = 0x7f140add;

    public static int omnipod_common_time_with_timezone = 0x7f140ade;

    public static int omnipod_common_two_strings_concatenated_by_colon = 0x7f140adf;

    public static int omnipod_common_warning = 0x7f140ae0;

    public static int omnipod_common_wizard_button_cancel = 0x7f140ae1;

    public static int omnipod_common_wizard_button_deactivate_pod = 0x7f140ae2;

    public static int omnipod_common_wizard_button_discard_pod = 0x7f140ae3;

    public static int omnipod_common_wizard_button_finish = 0x7f140ae4;

    public static int omnipod_common_wizard_button_next = 0x7f140ae5;

    public static int omnipod_common_wizard_button_retry = 0x7f140ae6;

    public static int omnipod_common_wizard_exit_confirmation_text = 0x7f140ae7;

    public static int omnipod_common_wizard_exit_confirmation_title = 0x7f140ae8;

    public static int omnipod_common_yes = 0x7f140ae9;
  }

  public static final class style {
    private style() {
    }

    public static int OmnipodWizardError = 0x7f15014b;

    public static int OmnipodWizardText = 0x7f15014c;

    public static int OmnipodWizardTitle = 0x7f15014d;
  }
}
