package app.welmevo.plugins.sync;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int open_humans_blue = 0x7f0603bb;
        public static int open_humans_blue_variant = 0x7f0603bc;
        public static int open_humans_orange = 0x7f0603bd;
        public static int open_humans_orange_variant = 0x7f0603be;
        public static int open_humans_text = 0x7f0603bf;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int dot = 0x7f0800d5;
        public static int export_custom = 0x7f0800d6;
        public static int ic_cwf_infos = 0x7f080122;
        public static int load_custom = 0x7f0801cb;
        public static int open_humans = 0x7f080218;
        public static int open_humans_notification = 0x7f080219;
        public static int open_humans_white = 0x7f08021a;
        public static int set_default = 0x7f08021d;
        public static int settings_off = 0x7f08021e;
        public static int settings_on = 0x7f08021f;
        public static int tick_mark = 0x7f080222;
    }

    public static final class font {
        private font() {
        }

        public static int montserrat = 0x7f090000;
        public static int montserrat_bold = 0x7f090001;
        public static int montserrat_light = 0x7f090002;
        public static int montserrat_medium = 0x7f090003;
        public static int montserrat_regular = 0x7f090004;
    }

    public static final class id {
        private id() {
        }

        public static int accept = 0x7f0a0020;
        public static int author = 0x7f0a008f;
        public static int cancel = 0x7f0a011f;
        public static int careportal_cardview = 0x7f0a0139;
        public static int close = 0x7f0a0160;
        public static int confirm = 0x7f0a01a1;
        public static int connected_device = 0x7f0a01a3;
        public static int consent = 0x7f0a01a9;
        public static int cover_chart = 0x7f0a01bb;
        public static int created_at = 0x7f0a01bd;
        public static int custom_layout = 0x7f0a01c6;
        public static int custom_name = 0x7f0a01c7;
        public static int custom_watchface = 0x7f0a01c8;
        public static int custom_watchface_Layout = 0x7f0a01c9;
        public static int cwf_comment = 0x7f0a01cc;
        public static int cwf_version = 0x7f0a01ce;
        public static int default_custom = 0x7f0a01e4;
        public static int done = 0x7f0a0214;
        public static int export_custom = 0x7f0a024e;
        public static int filelist_name = 0x7f0a025a;
        public static int finishing = 0x7f0a026d;
        public static int info = 0x7f0a02cb;
        public static int infos_custom = 0x7f0a02ce;
        public static int load_custom = 0x7f0a030a;
        public static int log = 0x7f0a030c;
        public static int log_card = 0x7f0a030e;
        public static int log_scrollview = 0x7f0a0310;
        public static int log_text = 0x7f0a0312;
        public static int login = 0x7f0a0313;
        public static int logout = 0x7f0a0314;
        public static int member_id = 0x7f0a0349;
        public static int open_settings = 0x7f0a03f2;
        public static int paused = 0x7f0a0428;
        public static int pref_label = 0x7f0a0456;
        public static int pref_layout = 0x7f0a0457;
        public static int pref_recyclerview = 0x7f0a0458;
        public static int pref_title = 0x7f0a0459;
        public static int pref_value = 0x7f0a045a;
        public static int proceed = 0x7f0a0462;
        public static int queue = 0x7f0a04a1;
        public static int recyclerview = 0x7f0a04b0;
        public static int resend = 0x7f0a04ba;
        public static int setup = 0x7f0a0517;
        public static int status = 0x7f0a054b;
        public static int textView3 = 0x7f0a0595;
        public static int toolbar = 0x7f0a05f5;
        public static int upload_now = 0x7f0a0621;
        public static int url = 0x7f0a0623;
        public static int view_comment = 0x7f0a063a;
        public static int view_key = 0x7f0a063b;
        public static int view_layout = 0x7f0a063c;
        public static int view_recyclerview = 0x7f0a063f;
        public static int welcome = 0x7f0a0654;
        public static int welcome_next = 0x7f0a0655;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_open_humans_login_new = 0x7f0d0026;
        public static int cwf_infos_activity = 0x7f0d0046;
        public static int cwf_infos_activity_pref_item = 0x7f0d0047;
        public static int cwf_infos_activity_view_item = 0x7f0d0048;
        public static int fragment_open_humans_new = 0x7f0d009b;
        public static int ns_client_fragment = 0x7f0d00e7;
        public static int ns_client_log_item = 0x7f0d00e8;
        public static int tidepool_fragment = 0x7f0d0130;
        public static int wear_fragment = 0x7f0d0144;
        public static int xdrip_fragment = 0x7f0d0148;
    }

    public static final class string {
        private string() {
        }

        public static int agree = 0x7f14006a;
        public static int algorithm_debug_data = 0x7f1400d1;
        public static int application_version = 0x7f1400e9;
        public static int aps = 0x7f1400eb;
        public static int aps_only = 0x7f1400ef;
        public static int blocked_by_charging = 0x7f140188;
        public static int blocked_by_connectivity = 0x7f140189;
        public static int boluses = 0x7f1401a2;
        public static int calibration_sent = 0x7f1401c0;
        public static int cancel = 0x7f1401c8;
        public static int carbohydrates = 0x7f1401d4;
        public static int careportal_events = 0x7f1401e9;
        public static int clear_log = 0x7f140217;
        public static int clear_queue = 0x7f140218;
        public static int click_here_to_sign_in_again_if_this_wasnt_on_purpose = 0x7f14021c;
        public static int close = 0x7f140220;
        public static int connection_settings_title = 0x7f14032c;
        public static int consent = 0x7f14032e;
        public static int copy_existing_values = 0x7f140333;
        public static int cwf_infos_pref_locked = 0x7f140367;
        public static int cwf_infos_pref_required = 0x7f140368;
        public static int cwf_infos_view_title = 0x7f140369;
        public static int data_broadcaster = 0x7f14039f;
        public static int data_broadcaster_description = 0x7f1403a0;
        public static int data_broadcaster_short = 0x7f1403a1;
        public static int data_not_uploaded = 0x7f1403a3;
        public static int data_uploaded = 0x7f1403a5;
        public static int default_range = 0x7f1403b6;
        public static int deliver_now = 0x7f1403be;
        public static int description_ns_client = 0x7f1403d2;
        public static int description_ns_client_v3 = 0x7f1403d3;
        public static int description_tidepool = 0x7f1403f3;
        public static int description_wear = 0x7f1403f4;
        public static int description_xdrip = 0x7f1403f5;
        public static int device_model = 0x7f1403fa;
        public static int disabled_loop = 0x7f14048e;
        public static int extended_boluses = 0x7f14053b;
        public static int final_touches = 0x7f140554;
        public static int finishing = 0x7f14055d;
        public static int free_text_fields = 0x7f140578;
        public static int full_sync = 0x7f14057a;
        public static int full_sync_comment = 0x7f14057b;
        public static int garmin = 0x7f14057e;
        public static int garmin_description = 0x7f14057f;
        public static int glucose_values = 0x7f140592;
        public static int grams_short = 0x7f1405a0;
        public static int hour_short = 0x7f1405c0;
        public static int info_openhumans = 0x7f1405ea;
        public static int key_garmin_settings = 0x7f1406b2;
        public static int key_ns_allow_roaming = 0x7f140702;
        public static int key_ns_battery = 0x7f140704;
        public static int key_ns_bolus_calculator_result_last_synced_id = 0x7f140705;
        public static int key_ns_bolus_last_synced_id = 0x7f140706;
        public static int key_ns_carbs_last_synced_id = 0x7f140707;
        public static int key_ns_cellular = 0x7f140708;
        public static int key_ns_charging = 0x7f140709;
        public static int key_ns_client_token = 0x7f14070b;
        public static int key_ns_client_v3_last_modified = 0x7f14070c;
        public static int key_ns_device_status_last_synced_id = 0x7f14070f;
        public static int key_ns_effective_profile_switch_last_synced_id = 0x7f140710;
        public static int key_ns_extended_bolus_last_synced_id = 0x7f140711;
        public static int key_ns_food_last_synced_id = 0x7f140712;
        public static int key_ns_glucose_value_last_synced_id = 0x7f140713;
        public static int key_ns_log_app_started_event = 0x7f140714;
        public static int key_ns_offline_event_last_synced_id = 0x7f140715;
        public static int key_ns_paused = 0x7f140716;
        public static int key_ns_profile_store_last_synced_timestamp = 0x7f140717;
        public static int key_ns_profile_switch_last_synced_id = 0x7f140718;
        public static int key_ns_receive_tbr_eb = 0x7f14071f;
        public static int key_ns_sync_slow = 0x7f140722;
        public static int key_ns_temporary_basal_last_synced_id = 0x7f140723;
        public static int key_ns_temporary_target_last_synced_id = 0x7f140724;
        public static int key_ns_therapy_event_last_synced_id = 0x7f140725;
        public static int key_ns_upload = 0x7f140726;
        public static int key_ns_wifi = 0x7f140728;
        public static int key_ns_wifi_ssids = 0x7f140729;
        public static int key_open_humans_settings = 0x7f140758;
        public static int key_tidepool_dev_servers = 0x7f1407b4;
        public static int key_tidepool_last_end = 0x7f1407b5;
        public static int key_tidepool_password = 0x7f1407b6;
        public static int key_tidepool_test_login = 0x7f1407b8;
        public static int key_tidepool_username = 0x7f1407b9;
        public static int key_xdrip_bolus_calculator_result_last_synced_id = 0x7f1407dd;
        public static int key_xdrip_bolus_last_synced_id = 0x7f1407de;
        public static int key_xdrip_carbs_last_synced_id = 0x7f1407df;
        public static int key_xdrip_device_status_last_synced_id = 0x7f1407e0;
        public static int key_xdrip_effective_profile_switch_last_synced_id = 0x7f1407e1;
        public static int key_xdrip_extended_bolus_last_synced_id = 0x7f1407e2;
        public static int key_xdrip_food_last_synced_id = 0x7f1407e3;
        public static int key_xdrip_glucose_value_last_synced_id = 0x7f1407e4;
        public static int key_xdrip_offline_event_last_synced_id = 0x7f1407e6;
        public static int key_xdrip_profile_store_last_synced_timestamp = 0x7f1407e7;
        public static int key_xdrip_profile_switch_last_synced_id = 0x7f1407e8;
        public static int key_xdrip_send_status = 0x7f1407e9;
        public static int key_xdrip_status_detailed_iob = 0x7f1407ea;
        public static int key_xdrip_status_settings = 0x7f1407eb;
        public static int key_xdrip_status_show_bgi = 0x7f1407ec;
        public static int key_xdrip_temporary_basal_last_synced_id = 0x7f1407ed;
        public static int key_xdrip_temporary_target_last_synced_id = 0x7f1407ee;
        public static int key_xdrip_therapy_event_last_synced_id = 0x7f1407ef;
        public static int last_aps_result_na = 0x7f1407f5;
        public static int last_enact = 0x7f1407f9;
        public static int last_run = 0x7f1407fa;
        public static int login_open_humans = 0x7f140824;
        public static int logout = 0x7f140825;
        public static int loop_status = 0x7f140832;
        public static int loop_status_closed = 0x7f140833;
        public static int loop_status_disabled = 0x7f140834;
        public static int loop_status_open = 0x7f140835;
        public static int next = 0x7f140959;
        public static int lorbelio_api_secret = 0x7f14095c;
        public static int lorbelio_url = 0x7f14095d;
        public static int no_active_profile = 0x7f140961;
        public static int no_history = 0x7f140965;
        public static int no_profile = 0x7f140967;
        public static int no_success = 0x7f14096d;
        public static int no_watch_connected = 0x7f140970;
        public static int no_write_permission = 0x7f140971;
        public static int not_connected = 0x7f140980;
        public static int not_setup_info = 0x7f140985;
        public static int ns_alarm_options = 0x7f140991;
        public static int ns_alarm_stale_data_value_label = 0x7f140992;
        public static int ns_alarm_urgent_stale_data_value_label = 0x7f140993;
        public static int ns_alarms = 0x7f140994;
        public static int ns_allow_roaming = 0x7f140995;
        public static int ns_announcements = 0x7f140996;
        public static int ns_battery = 0x7f140997;
        public static int ns_cellular = 0x7f140998;
        public static int ns_charging = 0x7f140999;
        public static int ns_client = 0x7f14099a;
        public static int ns_client_internal_title = 0x7f14099d;
        public static int ns_client_secret_dialog_message = 0x7f14099e;
        public static int ns_client_secret_dialog_title = 0x7f14099f;
        public static int ns_client_secret_title = 0x7f1409a0;
        public static int ns_client_short_name = 0x7f1409a1;
        public static int ns_client_url = 0x7f1409a2;
        public static int ns_client_url_dialog_message = 0x7f1409a3;
        public static int ns_client_url_title = 0x7f1409a4;
        public static int ns_client_v3 = 0x7f1409a5;
        public static int ns_client_v3_short_name = 0x7f1409a6;
        public static int ns_create_announcements_from_carbs_req_summary = 0x7f1409a7;
        public static int ns_create_announcements_from_carbs_req_title = 0x7f1409a8;
        public static int ns_create_announcements_from_errors_summary = 0x7f1409a9;
        public static int ns_create_announcements_from_errors_title = 0x7f1409aa;
        public static int ns_log_app_started_event = 0x7f1409ab;
        public static int ns_malfunction = 0x7f1409ac;
        public static int ns_receive_carbs = 0x7f1409ad;
        public static int ns_receive_carbs_summary = 0x7f1409ae;
        public static int ns_receive_cgm = 0x7f1409af;
        public static int ns_receive_cgm_summary = 0x7f1409b0;
        public static int ns_receive_insulin = 0x7f1409b1;
        public static int ns_receive_insulin_summary = 0x7f1409b2;
        public static int ns_receive_offline_event = 0x7f1409b3;
        public static int ns_receive_offline_event_summary = 0x7f1409b4;
        public static int ns_receive_profile_store = 0x7f1409b5;
        public static int ns_receive_profile_store_summary = 0x7f1409b6;
        public static int ns_receive_profile_switch = 0x7f1409b7;
        public static int ns_receive_profile_switch_summary = 0x7f1409b8;
        public static int ns_receive_tbr_eb = 0x7f1409b9;
        public static int ns_receive_tbr_eb_summary = 0x7f1409ba;
        public static int ns_receive_temp_target = 0x7f1409bb;
        public static int ns_receive_temp_target_summary = 0x7f1409bc;
        public static int ns_receive_therapy_events = 0x7f1409bd;
        public static int ns_receive_therapy_events_summary = 0x7f1409be;
        public static int ns_sync_options = 0x7f1409bf;
        public static int ns_sync_slow = 0x7f1409c0;
        public static int ns_upload = 0x7f1409c1;
        public static int ns_upload_summary = 0x7f1409c4;
        public static int ns_use_ws_summary = 0x7f1409c5;
        public static int ns_use_ws_title = 0x7f1409c6;
        public static int ns_wifi = 0x7f1409c7;
        public static int ns_wifi_allowed_ssids = 0x7f1409c8;
        public static int ns_wifi_ssids = 0x7f1409c9;
        public static int nsclient_token_dialog_message = 0x7f1409d1;
        public static int nsclient_token_dialog_title = 0x7f1409d2;
        public static int nsclient_token_title = 0x7f1409d3;
        public static int only_upload_if_charging = 0x7f140b49;
        public static int only_upload_if_connected_to_wifi = 0x7f140b4a;
        public static int open_humans = 0x7f140b4b;
        public static int open_humans_description = 0x7f140b4c;
        public static int open_humans_notifications = 0x7f140b4d;
        public static int open_humans_short = 0x7f140b4e;
        public static int open_humans_uploading = 0x7f140b4f;
        public static int open_settings_on_wear = 0x7f140b52;
        public static int openaps_short = 0x7f140b55;
        public static int passwords = 0x7f140bbb;
        public static int please_read__information = 0x7f140c27;
        public static int proceed = 0x7f140c73;
        public static int profile_message = 0x7f140c81;
        public static int profile_switches = 0x7f140c88;
        public static int project_member_id = 0x7f140ca8;
        public static int pump_fetching_data = 0x7f140cb8;
        public static int pump_old_data = 0x7f140cc2;
        public static int pump_status = 0x7f140cd0;
        public static int queue = 0x7f140cfc;
        public static int quick_wizard_message = 0x7f140cfd;
        public static int quick_wizard_not_available = 0x7f140cfe;
        public static int rate_duration = 0x7f140d06;
        public static int read_only = 0x7f140d08;
        public static int remove_all = 0x7f140d1f;
        public static int resend_all_data = 0x7f140d30;
        public static int reset_start = 0x7f140d37;
        public static int restart = 0x7f140d3d;
        public static int screen_dimensions = 0x7f140d94;
        public static int settings = 0x7f140dc1;
        public static int setup = 0x7f140dc6;
        public static int setup_completed_info = 0x7f140dc7;
        public static int setup_data_upload = 0x7f140dc8;
        public static int show_queue = 0x7f140df0;
        public static int silently_upload_date_note = 0x7f140df6;
        public static int status = 0x7f140e85;
        public static int summary_tidepool_dev_servers = 0x7f140ee9;
        public static int summary_tidepool_password = 0x7f140eea;
        public static int summary_tidepool_username = 0x7f140eeb;
        public static int target = 0x7f140f03;
        public static int target_only_aps_mode = 0x7f140f06;
        public static int tdd_line = 0x7f140f10;
        public static int temp_target = 0x7f140f18;
        public static int temporary_basal_rates = 0x7f140f24;
        public static int temporary_targets = 0x7f140f26;
        public static int terms_of_use = 0x7f140f2b;
        public static int this_may_take_a_few_seconds = 0x7f140f30;
        public static int tidepool = 0x7f140f32;
        public static int tidepool_shortname = 0x7f140f33;
        public static int tidepool_upload_bg = 0x7f140f34;
        public static int tidepool_upload_bolus = 0x7f140f35;
        public static int tidepool_upload_cgm = 0x7f140f36;
        public static int tidepool_upload_profile = 0x7f140f37;
        public static int tidepool_upload_tbr = 0x7f140f38;
        public static int title_tidepool_dev_servers = 0x7f140f57;
        public static int title_tidepool_password = 0x7f140f58;
        public static int title_tidepool_test_login = 0x7f140f59;
        public static int title_tidepool_username = 0x7f140f5a;
        public static int today = 0x7f140f5b;
        public static int total_daily_doses = 0x7f140f60;
        public static int units_short = 0x7f140ff9;
        public static int unsupported_ns_version = 0x7f141001;
        public static int until = 0x7f141003;
        public static int upload_now = 0x7f14100d;
        public static int uploader_short = 0x7f14100f;
        public static int uploading_proceed = 0x7f141010;
        public static int uploading_to_open_humans = 0x7f141011;
        public static int we_re_done = 0x7f14103e;
        public static int wear_action_tempt_cancel_message = 0x7f141040;
        public static int wear_action_tempt_manual_message = 0x7f141041;
        public static int wear_action_tempt_manual_range_message = 0x7f141042;
        public static int wear_action_tempt_max_bg_error = 0x7f141043;
        public static int wear_action_tempt_min_bg_error = 0x7f141044;
        public static int wear_action_tempt_preset_error = 0x7f141045;
        public static int wear_action_tempt_preset_message = 0x7f141046;
        public static int wear_action_tempt_unit_error = 0x7f141047;
        public static int wear_action_tempt_zero_message = 0x7f141048;
        public static int wear_custom_watchface = 0x7f141049;
        public static int wear_custom_watchface_authorization_summary = 0x7f14104a;
        public static int wear_custom_watchface_authorization_title = 0x7f14104b;
        public static int wear_custom_watchface_settings = 0x7f14104c;
        public static int wear_export_watchface = 0x7f14104e;
        public static int wear_general_settings = 0x7f14104f;
        public static int wear_infos_watchface = 0x7f141051;
        public static int wear_load_watchface = 0x7f141052;
        public static int wear_new_custom_watchface_exported = 0x7f141053;
        public static int wear_notifysmb_summary = 0x7f141054;
        public static int wear_notifysmb_title = 0x7f141055;
        public static int wear_settings = 0x7f141056;
        public static int wear_shortname = 0x7f141057;
        public static int wear_wizard_settings_summary = 0x7f14105a;
        public static int wearcontrol_summary = 0x7f14105b;
        public static int wearcontrol_title = 0x7f14105c;
        public static int weighted = 0x7f141067;
        public static int welcome_to_open_humans = 0x7f141069;
        public static int wizard_result = 0x7f141080;
        public static int working = 0x7f141081;
        public static int xdrip = 0x7f141094;
        public static int xdrip_local_broadcasts_summary = 0x7f141095;
        public static int xdrip_local_broadcasts_title = 0x7f141096;
        public static int xdrip_not_installed = 0x7f141097;
        public static int xdrip_send_status_title = 0x7f141098;
        public static int xdrip_shortname = 0x7f141099;
        public static int xdrip_status_detailed_iob_summary = 0x7f14109a;
        public static int xdrip_status_detailed_iob_title = 0x7f14109b;
        public static int xdrip_status_settings = 0x7f14109c;
        public static int xdrip_status_show_bgi_summary = 0x7f14109d;
        public static int xdrip_status_show_bgi_title = 0x7f14109e;
        public static int you_have_been_signed_out_of_open_humans = 0x7f1410a3;
    }

    public static final class style {
        private style() {
        }

        public static int OpenHumans = 0x7f15014e;
    }

    public static final class xml {
        private xml() {
        }

        public static int pref_garmin = 0x7f170016;
        public static int pref_ns_client = 0x7f17001f;
        public static int pref_ns_client_v3 = 0x7f170020;
        public static int pref_openhumans = 0x7f170024;
        public static int pref_tidepool = 0x7f170029;
        public static int pref_wear = 0x7f17002b;
        public static int pref_xdrip = 0x7f17002c;
    }
}
