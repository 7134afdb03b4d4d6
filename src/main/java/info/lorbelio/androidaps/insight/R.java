package info.lorbelio.androidaps.insight;

public final class R {
    private R() {
    }

    public static final class id {
        public static int bluetooth_address = 2131362016;
        public static int bt_info_page_version = 2131362042;
        public static int code = 2131362152;
        public static int code_compare_section = 2131362153;
        public static int confirm = 2131362209;
        public static int device_list = 2131362293;
        public static int device_search_section = 2131362294;
        public static int error_code = 2131362360;
        public static int error_description = 2131362361;
        public static int error_title = 2131362362;
        public static int exit = 2131362377;
        public static int icon = 2131362479;
        public static int label = 2131362542;
        public static int manufacturing_date = 2131362595;
        public static int md_tel_sw_version = 2131362621;
        public static int mute = 2131362681;
        public static int no = 2131362723;
        public static int operating_mode = 2131362804;
        public static int pairing_completed_section = 2131362841;
        public static int pc_proc_sw_version = 2131362862;
        public static int please_wait_section = 2131362876;
        public static int refresh = 2131362993;
        public static int release_sw_version = 2131362997;
        public static int safety_proc_sw_version = 2131363044;
        public static int serial_number = 2131363093;
        public static int status_item_container = 2131363150;
        public static int system_id_appendix = 2131363173;
        public static int tbr_over_notification = 2131363196;
        public static int ui_proc_sw_version = 2131363351;
        public static int value = 2131363380;
        public static int yes = 2131363427;

        private id() {
        }
    }

    public static final class drawable {
        public static int ic_error = 2131231023;
        public static int ic_insight = 2131231047;
        public static int ic_reminder = 2131231130;
        public static int ic_warning = 2131231174;

        private drawable() {
        }
    }

    public static final class layout {
        public static int activity_insight_alert = 2131558432;
        public static int activity_insight_pairing = 2131558433;
        public static int activity_insight_pairing_information = 2131558434;
        public static int bluetooth_device = 2131558457;
        public static int local_insight_fragment = 2131558562;
        public static int local_insight_status_delimitter = 2131558563;
        public static int local_insight_status_item = 2131558564;

        private layout() {
        }
    }

    public static final class xml {
        public static int pref_insight_local_full = 2132213784;
        public static int pref_insight_local_pumpcontrol = 2132213785;

        private xml() {
        }
    }

    public static final class string {
        public static int alert_e10_code = 2132017288;
        public static int alert_e10_description = 2132017289;
        public static int alert_e10_title = 2132017290;
        public static int alert_e13_code = 2132017291;
        public static int alert_e13_description = 2132017292;
        public static int alert_e13_title = 2132017293;
        public static int alert_e6_code = 2132017294;
        public static int alert_e6_description = 2132017295;
        public static int alert_e6_title = 2132017296;
        public static int alert_m20_code = 2132017297;
        public static int alert_m20_description = 2132017298;
        public static int alert_m20_title = 2132017299;
        public static int alert_m21_code = 2132017300;
        public static int alert_m21_description = 2132017301;
        public static int alert_m21_title = 2132017302;
        public static int alert_m22_code = 2132017303;
        public static int alert_m22_description = 2132017304;
        public static int alert_m22_title = 2132017305;
        public static int alert_m23_code = 2132017306;
        public static int alert_m23_description = 2132017307;
        public static int alert_m23_title = 2132017308;
        public static int alert_m24_code = 2132017309;
        public static int alert_m24_description = 2132017310;
        public static int alert_m24_title = 2132017311;
        public static int alert_m25_code = 2132017312;
        public static int alert_m25_description = 2132017313;
        public static int alert_m25_title = 2132017314;
        public static int alert_m26_code = 2132017315;
        public static int alert_m26_description = 2132017316;
        public static int alert_m26_title = 2132017317;
        public static int alert_m27_code = 2132017318;
        public static int alert_m27_description = 2132017319;
        public static int alert_m27_title = 2132017320;
        public static int alert_m28_code = 2132017321;
        public static int alert_m28_description = 2132017322;
        public static int alert_m28_title = 2132017323;
        public static int alert_m29_code = 2132017324;
        public static int alert_m29_description = 2132017325;
        public static int alert_m29_title = 2132017326;
        public static int alert_m30_code = 2132017327;
        public static int alert_m30_description = 2132017328;
        public static int alert_m30_title = 2132017329;
        public static int alert_r1_code = 2132017330;
        public static int alert_r1_title = 2132017331;
        public static int alert_r2_code = 2132017332;
        public static int alert_r2_title = 2132017333;
        public static int alert_r3_code = 2132017334;
        public static int alert_r3_title = 2132017335;
        public static int alert_r4_code = 2132017336;
        public static int alert_r4_title = 2132017337;
        public static int alert_r7_code = 2132017338;
        public static int alert_r7_description = 2132017339;
        public static int alert_r7_title = 2132017340;
        public static int alert_w31_code = 2132017341;
        public static int alert_w31_description = 2132017342;
        public static int alert_w31_title = 2132017343;
        public static int alert_w32_code = 2132017344;
        public static int alert_w32_description = 2132017345;
        public static int alert_w32_title = 2132017346;
        public static int alert_w33_code = 2132017347;
        public static int alert_w33_description = 2132017348;
        public static int alert_w33_title = 2132017349;
        public static int alert_w34_code = 2132017350;
        public static int alert_w34_description = 2132017351;
        public static int alert_w34_title = 2132017352;
        public static int alert_w36_code = 2132017353;
        public static int alert_w36_description = 2132017354;
        public static int alert_w36_title = 2132017355;
        public static int alert_w38_code = 2132017356;
        public static int alert_w38_description = 2132017357;
        public static int alert_w38_title = 2132017358;
        public static int alert_w39_code = 2132017359;
        public static int alert_w39_title = 2132017360;
        public static int bluetooth_address = 2132017548;
        public static int bt_info_page_version = 2132017587;
        public static int code_compare = 2132017720;
        public static int connection_failed = 2132017962;
        public static int connection_lost = 2132017963;
        public static int delete_pairing = 2132018108;
        public static int description_pump_insight_local = 2132018142;
        public static int disable_tbr_over_notification = 2132018313;
        public static int disable_vibration = 2132018314;
        public static int disable_vibration_auto = 2132018315;
        public static int disable_vibration_auto_summary = 2132018316;
        public static int disable_vibration_summary = 2132018317;
        public static int disconnect_delay = 2132018321;
        public static int eb_formatter = 2132018364;
        public static int enable_tbr_emulation = 2132018390;
        public static int enable_tbr_emulation_summary = 2132018391;
        public static int enable_tbr_over_notification = 2132018392;
        public static int insight_alert_formatter = 2132018669;
        public static int insight_alert_notification_channel = 2132018670;
        public static int insight_last_bolus = 2132018671;
        public static int insight_last_bolus_formater = 2132018672;
        public static int insight_local = 2132018673;
        public static int insight_pairing = 2132018674;
        public static int insight_refresh_button = 2132018675;
        public static int insight_status = 2132018677;
        public static int insightpump_shortname = 2132018678;
        public static int key_insight_disable_vibration = 2132018875;
        public static int key_insight_disable_vibration_auto = 2132018876;
        public static int key_insight_disconnect_delay = 2132018877;
        public static int key_insight_enable_tbr_emulation = 2132018878;
        public static int key_insight_last_bolus_amount = 2132018879;
        public static int key_insight_last_bolus_timestamp = 2132018880;
        public static int key_insight_log_alerts = 2132018882;
        public static int key_insight_log_battery_changes = 2132018883;
        public static int key_insight_log_operating_mode_changes = 2132018884;
        public static int key_insight_log_reservoir_changes = 2132018885;
        public static int key_insight_log_site_changes = 2132018886;
        public static int key_insight_log_tube_changes = 2132018887;
        public static int key_insight_max_recovery_duration = 2132018888;
        public static int key_insight_min_recovery_duration = 2132018889;
        public static int last_connected = 2132019191;
        public static int log_alerts = 2132019228;
        public static int log_battery_changes = 2132019229;
        public static int log_operating_mode_changes = 2132019231;
        public static int log_reservoir_changes = 2132019232;
        public static int log_site_changes = 2132019233;
        public static int log_tube_changes = 2132019234;
        public static int manufacturing_date = 2132019295;
        public static int max_recovery_duration = 2132019326;
        public static int maximum_number_of_bolus_type_already_running = 2132019328;
        public static int md_tel_processor_software_version = 2132019332;
        public static int min_recovery_duration = 2132019439;
        public static int multiwave_bolus = 2132019516;
        public static int no_active_tbr_to_cancel = 2132019554;
        public static int no_active_tbr_to_change = 2132019555;
        public static int no_such_bolus_to_cancel = 2132019566;
        public static int not_inserted = 2132019585;
        public static int not_paired = 2132019586;
        public static int operating_mode = 2132020096;
        public static int pairing_completed = 2132020142;
        public static int pairing_information = 2132020143;
        public static int pairing_rejected = 2132020144;
        public static int pc_processor_software_version = 2132020244;
        public static int pump_alert = 2132020399;
        public static int pump_already_in_that_state_exception = 2132020400;
        public static int pump_started = 2132020430;
        public static int pump_stopped = 2132020448;
        public static int recovering = 2132020499;
        public static int recovery_duration = 2132020500;
        public static int release_software_version = 2132020506;
        public static int run_mode_not_allowed = 2132020618;
        public static int safety_processor_software_version = 2132020623;
        public static int searching_for_devices = 2132020632;
        public static int short_status_battery = 2132020696;
        public static int short_status_extended = 2132020697;
        public static int short_status_last_connected = 2132020698;
        public static int short_status_multiwave = 2132020699;
        public static int short_status_reservoir = 2132020700;
        public static int short_status_tbr = 2132020701;
        public static int short_status_tdd = 2132020702;
        public static int socket_creation_failed = 2132020851;
        public static int start_pump = 2132020860;
        public static int started = 2132020861;
        public static int stop_pump = 2132020905;
        public static int stopped = 2132020906;
        public static int system_id_appendix = 2132020994;
        public static int tbr_formatter = 2132021004;
        public static int tdd_basal = 2132021006;
        public static int tdd_bolus = 2132021007;
        public static int timeout = 2132021072;
        public static int timeout_during_handshake = 2132021073;
        public static int tube_changed = 2132021118;
        public static int ui_processor_software_version = 2132021220;

        private string() {
        }
    }

    public static final class style {
        public static int InsightAlertDialog = 2132082996;

        private style() {
        }
    }
}
