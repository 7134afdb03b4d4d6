package app.welmevo.core.utils;

public final class R {
    private R() {
    }

    /**
     * Resources
     */
    public static final class string {
        public static int key_do_ns_upload = 2132018845;
        public static int key_units = 2132019134;
        public static int key_units_mgdl = 2132019135;
        public static int key_low_mark = 2132018915;
        public static int key_high_mark = 2132018869;
        public static int key_age = 2132018763;
        public static int key_insulin_oref_peak = 2132018893;
        public static int key_absorption_maxtime = 2132018752;
        public static int key_ns_create_announcements_from_errors = 2132018958;
        public static int key_ns_create_announcements_from_carbs_req = 2132018957;
        public static int key_insight_local_settings = 2132018881;
        public static int key_local_profile_last_change = 2132018909;
        public static int key_localalert_settings = 2132018910;
        public static int key_used_autosens_on_main_phone = 2132019142;
        public static int key_loop_settings = 2132018914;
        public static int key_openapsma_settings = 2132019043;
        public static int key_openapssmb_settings = 2132019045;
        public static int key_openapsama_autosens_period = 2132019036;
        public static int key_openapsama_autosens_min = 2132019035;
        public static int key_openapsama_autosens_max = 2132019034;
        public static int key_ObjectivesmanualEnacts = 2132018749;
        public static int key_objectiveuseactions = 2132018991;
        public static int key_objectiveuseloop = 2132018993;
        public static int key_objectiveusereconnect = 2132018995;
        public static int key_objectiveusedisconnect = 2132018992;
        public static int key_objectiveuseprofileswitch = 2132018994;
        public static int key_openapsama_min_5m_carbimpact = 2132019040;
        public static int key_openapsama_bolus_snooze_dia_divisor = 2132019037;
        public static int key_use_dark_mode = 2132019137;
        public static int key_overview_settings = 2132019047;
        public static int key_rangetodisplay = 2132019063;
        public static int key_aps_mode = 2132018771;
        public static int key_show_notes_entry_dialogs = 2132019086;
        public static int key_quickwizard = 2132019061;
        public static int key_high_temptarget_raises_sensitivity = 2132018870;
        public static int key_low_temptarget_lowers_sensitivity = 2132018916;
        public static int key_eatingsoon_duration = 2132018846;
        public static int key_eatingsoon_target = 2132018847;
        public static int key_activity_duration = 2132018758;
        public static int key_activity_target = 2132018759;
        public static int key_hypo_duration = 2132018872;
        public static int key_hypo_target = 2132018873;
        public static int key_active_pump_serial_number = 2132018756;
        public static int key_active_pump_type = 2132018757;
        public static int key_active_pump_change_timestamp = 2132018755;
        public static int key_use_autosens = 2132019136;
        public static int key_virtualpump_settings = 2132019145;
        public static int key_virtual_pump_upload_status = 2132019144;
        public static int key_virtualpump_type = 2132019146;
        public static int key_medtronic_settings = 2132018940;
        public static int key_danars_settings = 2132018824;
        public static int key_danar_useextended = 2132018818;
        public static int key_maintenance_settings = 2132018919;
        public static int key_btwatchdog = 2132018789;
        public static int key_usebolusreminder = 2132019141;
        public static int key_tidepool_settings = 2132019127;
        public static int key_dexcom_settings = 2132018831;
        public static int key_xdrip_local_broadcasts = 2132019173;
        public static int key_bgsource_upload_settings = 2132018781;
        public static int key_settings_pin = 2132019077;
        public static int key_bolus_pin = 2132018784;
        public static int key_application_pin = 2132018769;
        public static int key_settings_protection = 2132019078;
        public static int key_bolus_protection = 2132018785;
        public static int key_application_protection = 2132018770;
        public static int key_protection_timeout = 2132019054;
        public static int key_enable_fabric = 2132018854;
        public static int key_email_for_crash_report = 2132018848;
        public static int key_ns_announcements = 2132018947;
        public static int key_ns_alarms = 2132018945;
        public static int key_ns_use_ws = 2132018983;
        public static int key_ns_receive_therapy_events = 2132018977;
        public static int key_ns_receive_temp_target = 2132018976;
        public static int key_ns_receive_profile_switch = 2132018974;
        public static int key_ns_receive_offline_event = 2132018972;
        public static int key_ns_receive_insulin = 2132018971;
        public static int key_ns_receive_carbs = 2132018969;
        public static int key_ns_receive_cgm = 2132018970;
        public static int key_ns_receive_profile_store = 2132018973;
        public static int key_ns_client_settings = 2132018954;
        public static int key_nsclientinternal_url = 2132018987;
        public static int key_nsclientinternal_api_secret = 2132018986;
        public static int key_ns_alarm_urgent_stale_data_value = 2132018944;
        public static int key_ns_alarm_stale_data_value = 2132018943;
        public static int key_btwatchdog_lastbark = 2132018790;
        public static int key_smscommunicator_settings = 2132019100;
        public static int key_smscommunicator_report_pump_unreachable = 2132019099;
        public static int key_statuslights_sage_warning = 2132019118;
        public static int key_statuslights_sage_critical = 2132019117;
        public static int key_statuslights_iage_warning = 2132019113;
        public static int key_statuslights_iage_critical = 2132019112;
        public static int key_statuslights_cage_warning = 2132019110;
        public static int key_statuslights_cage_critical = 2132019109;
        public static int key_statuslights_bage_warning = 2132019106;
        public static int key_statuslights_bage_critical = 2132019105;
        public static int key_treatmentssafety_settings = 2132019132;
        public static int key_treatmentssafety_maxbolus = 2132019130;
        public static int key_treatmentssafety_maxcarbs = 2132019131;
        public static int key_wear_cwf_watchface_name = 2132019151;
        public static int key_wear_cwf_filename = 2132019150;
        public static int key_wear_cwf_author_version = 2132019149;
        public static int key_wear_custom_watchface_autorization = 2132019148;
        public static int key_pump_settings = 2132019055;
        public static int key_wear_settings = 2132019154;
        public static int key_wear_control = 2132019147;
        public static int key_wear_showbgi = 2132019155;
        public static int key_carbs_button_increment_1 = 2132018792;
        public static int key_carbs_button_increment_2 = 2132018793;
        public static int key_carbs_button_increment_3 = 2132018794;
        public static int key_boluswizard_percentage = 2132018788;
        public static int key_pump_unreachable_threshold_minutes = 2132019058;
        public static int key_enable_pump_unreachable_alert = 2132018856;
        public static int key_pregnant = 2132019052;
        public static int key_absorption_settings = 2132018753;
        public static int key_absorption_cutoff = 2132018751;
        public static int key_wearwizard_bg = 2132019156;
        public static int key_wearwizard_tt = 2132019160;
        public static int key_wearwizard_trend = 2132019159;
        public static int key_wearwizard_iob = 2132019158;
        public static int key_wearwizard_cob = 2132019157;
        public static int key_wear_detailed_delta = 2132019152;
        public static int key_wear_detailediob = 2132019153;
        public static int key_configbuilder_general_settings = 2132018811;
        public static int key_data_choices_settings = 2132018828;
        public static int key_patient_name = 2132019051;
        public static int key_autotune_plugin = 2132018779;
        public static int key_autotune_categorize_uam_as_basal = 2132018775;
        public static int key_autotune_tune_insulin_curve = 2132018780;
        public static int key_autotune_additional_log = 2132018773;
        public static int key_autotune_default_tune_days = 2132018777;
        public static int key_autotune_last_run = 2132018778;
        public static int key_autotune_auto = 2132018774;
        public static int key_autotune_circadian_ic_isf = 2132018776;
        public static int key_master_password = 2132018920;
        public static int key_application_password = 2132018768;
        public static int key_settings_password = 2132019076;
        public static int key_bolus_password = 2132018783;
        public static int key_resistantadult = 2132019066;
        public static int key_adult = 2132018762;
        public static int key_teenage = 2132019123;
        public static int key_child = 2132018795;
        public static int key_usesuperbolus = 2132019143;
        public static int key_enable_missed_bg_readings_alert = 2132018855;
        public static int key_missed_bg_readings_threshold_minutes = 2132018942;
        public static int key_reset_boluswizard_percentage_time = 2132019064;
        public static int key_objectiveusetemptarget = 2132018997;
        public static int key_objectiveusescale = 2132018996;
        public static int key_app_expiration = 2132018767;
        public static int key_loop_openmode_min_change = 2132018913;
        public static int key_objectives_bg_is_available_in_ns = 2132018988;
        public static int key_objectives_pump_status_is_available_in_ns = 2132018989;
        public static int key_gradually_increase_notification_volume = 2132018867;
        public static int key_snoozed_to = 2132019104;
        public static int key_enable_carbs_required_alert_local = 2132018853;

        private string() {
        }
    }

    public static final class array {
        public static int ageValues = 2130903041;

        private array() {
        }
    }
}
