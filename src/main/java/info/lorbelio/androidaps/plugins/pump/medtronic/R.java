package info.lorbelio.androidaps.plugins.pump.medtronic;

public final class R {
    private R() {}

    public static final class array {
        public static int medtronicBatteryType = 2130903072;

        public static int medtronicBatteryTypeValues = 2130903073;

        public static int medtronicBolusDelay = 2130903074;

        public static int medtronicEncoding = 2130903075;

        public static int medtronicEncodingValues = 2130903076;

        public static int medtronicPumpFreqArray = 2130903077;

        public static int medtronicPumpFreqValues = 2130903078;

        public static int medtronicPumpTypeArray = 2130903079;

        public static int onOff = 2130903080;

        private array() {}
    }

    public static final class drawable {
        public static int ic_medtronic_veo = 2131231078;

        private drawable() {}
    }

    public static final class id {
        public static int base_basal_rate = 2131361981;

        public static int buttons = 2131362070;

        public static int errors = 2131362363;

        public static int history = 2131362459;

        public static int last_bolus = 2131362544;

        public static int last_connection = 2131362545;

        public static int medtronic_history_description = 2131362624;

        public static int medtronic_history_recyclerview = 2131362625;

        public static int medtronic_history_source = 2131362626;

        public static int medtronic_history_time = 2131362627;

        public static int medtronic_historystatus = 2131362628;

        public static int medtronic_historytop = 2131362629;

        public static int medtronic_historytype = 2131362630;

        public static int pump_state_battery = 2131362962;

        public static int pump_status = 2131362963;

        public static int pump_status_icon = 2131362964;

        public static int pump_status_layout = 2131362965;

        public static int queue = 2131362977;

        public static int refresh = 2131362993;

        public static int reservoir = 2131363003;

        public static int rl_battery_label = 2131363030;

        public static int rl_battery_layout = 2131363031;

        public static int rl_battery_semicolon = 2131363032;

        public static int rl_battery_state = 2131363033;

        public static int rl_battery_view = 2131363034;

        public static int rl_status = 2131363035;

        public static int stats = 2131363146;

        public static int temp_basal = 2131363205;

        private id() {}
    }

    public static final class layout {
        public static int medtronic_fragment = 2131558589;

        public static int medtronic_history_activity = 2131558590;

        public static int medtronic_history_item = 2131558591;

        private layout() {}
    }

    public static final class string {
        public static int ago = 2132017257;

        public static int clicked_refresh = 2132017694;

        public static int common_off = 2132017918;

        public static int common_on = 2132017919;

        public static int description_pump_medtronic = 2132018143;

        public static int invalid_history_data = 2132018704;

        public static int key_medtronic_battery_type = 2132018921;

        public static int key_medtronic_bolus_debug = 2132018922;

        public static int key_medtronic_bolus_delay = 2132018923;

        public static int key_medtronic_encoding = 2132018924;

        public static int key_medtronic_frequency = 2132018925;

        public static int key_medtronic_max_basal = 2132018926;

        public static int key_medtronic_max_bolus = 2132018927;

        public static int key_medtronic_name_settings = 2132018928;

        public static int key_medtronic_pump_battery_alkaline = 2132018929;

        public static int key_medtronic_pump_battery_lithium = 2132018930;

        public static int key_medtronic_pump_battery_nimh = 2132018931;

        public static int key_medtronic_pump_battery_nizn = 2132018932;

        public static int key_medtronic_pump_battery_no = 2132018933;

        public static int key_medtronic_pump_encoding_4b6b_local = 2132018934;

        public static int key_medtronic_pump_encoding_4b6b_rileylink = 2132018935;

        public static int key_medtronic_pump_frequency_us_ca = 2132018936;

        public static int key_medtronic_pump_frequency_worldwide = 2132018937;

        public static int key_medtronic_pump_type = 2132018938;

        public static int key_medtronic_serial = 2132018939;

        public static int key_set_neutral_temps = 2132019075;

        public static int mdt_last_bolus = 2132019333;

        public static int mdt_tbr_remaining = 2132019334;

        public static int medtronic_bolus_debugging = 2132019336;

        public static int medtronic_cmd_basal_profile_could_not_be_set = 2132019337;

        public static int medtronic_cmd_basal_profile_not_set_is_same = 2132019338;

        public static int medtronic_cmd_bolus_could_not_be_delivered = 2132019339;

        public static int medtronic_cmd_bolus_could_not_be_delivered_no_insulin = 2132019340;

        public static int medtronic_cmd_cancel_bolus_not_supported = 2132019341;

        public static int medtronic_cmd_cant_cancel_tbr = 2132019342;

        public static int medtronic_cmd_cant_cancel_tbr_stop_op = 2132019343;

        public static int medtronic_cmd_cant_read_tbr = 2132019344;

        public static int medtronic_cmd_desc_cancel_tbr = 2132019345;

        public static int medtronic_cmd_desc_get_basal_profile = 2132019346;

        public static int medtronic_cmd_desc_get_battery_status = 2132019347;

        public static int medtronic_cmd_desc_get_history = 2132019348;

        public static int medtronic_cmd_desc_get_history_request = 2132019349;

        public static int medtronic_cmd_desc_get_model = 2132019350;

        public static int medtronic_cmd_desc_get_remaining_insulin = 2132019351;

        public static int medtronic_cmd_desc_get_settings = 2132019352;

        public static int medtronic_cmd_desc_get_tbr = 2132019353;

        public static int medtronic_cmd_desc_get_time = 2132019354;

        public static int medtronic_cmd_desc_set_basal_profile = 2132019355;

        public static int medtronic_cmd_desc_set_bolus = 2132019356;

        public static int medtronic_cmd_desc_set_tbr = 2132019357;

        public static int medtronic_cmd_desc_set_time = 2132019358;

        public static int medtronic_cmd_set_profile_pattern_overflow = 2132019359;

        public static int medtronic_cmd_tbr_could_not_be_delivered = 2132019360;

        public static int medtronic_custom_action_clear_bolus_block = 2132019361;

        public static int medtronic_custom_action_reset_rileylink = 2132019362;

        public static int medtronic_custom_action_wake_and_tune = 2132019363;

        public static int medtronic_error_operation_not_possible_no_configuration = 2132019364;

        public static int medtronic_error_pump_24h_time_change_requested = 2132019365;

        public static int medtronic_error_pump_basal_profiles_not_enabled = 2132019366;

        public static int medtronic_error_pump_frequency_invalid = 2132019367;

        public static int medtronic_error_pump_frequency_not_set = 2132019368;

        public static int medtronic_error_pump_incorrect_basal_profile_selected = 2132019369;

        public static int medtronic_error_pump_type_invalid = 2132019370;

        public static int medtronic_error_pump_type_not_set = 2132019371;

        public static int medtronic_error_pump_type_set_differs_from_detected = 2132019372;

        public static int medtronic_error_pump_wrong_max_basal_set = 2132019373;

        public static int medtronic_error_pump_wrong_max_bolus_set = 2132019374;

        public static int medtronic_error_pump_wrong_tbr_type_set = 2132019375;

        public static int medtronic_error_rileylink_address_invalid = 2132019376;

        public static int medtronic_error_serial_invalid = 2132019377;

        public static int medtronic_error_serial_not_set = 2132019378;

        public static int medtronic_errors = 2132019379;

        public static int medtronic_history_type = 2132019380;

        public static int medtronic_name = 2132019381;

        public static int medtronic_name_short = 2132019382;

        public static int medtronic_notification_check_time_date = 2132019383;

        public static int medtronic_pump_battery_alkaline = 2132019384;

        public static int medtronic_pump_battery_lithium = 2132019385;

        public static int medtronic_pump_battery_nimh = 2132019386;

        public static int medtronic_pump_battery_nizn = 2132019387;

        public static int medtronic_pump_battery_no = 2132019388;

        public static int medtronic_pump_battery_select = 2132019389;

        public static int medtronic_pump_bolus_delay = 2132019390;

        public static int medtronic_pump_connected_now = 2132019391;

        public static int medtronic_pump_encoding = 2132019392;

        public static int medtronic_pump_encoding_4b6b_local = 2132019393;

        public static int medtronic_pump_encoding_4b6b_rileylink = 2132019394;

        public static int medtronic_pump_frequency = 2132019395;

        public static int medtronic_pump_frequency_us_ca = 2132019396;

        public static int medtronic_pump_frequency_worldwide = 2132019397;

        public static int medtronic_pump_history = 2132019398;

        public static int medtronic_pump_max_basal = 2132019399;

        public static int medtronic_pump_max_bolus = 2132019400;

        public static int medtronic_pump_status_pump_unreachable = 2132019402;

        public static int medtronic_pump_type = 2132019403;

        public static int medtronic_serial_number = 2132019404;

        public static int medtronic_warning = 2132019405;

        public static int pump_time_updated = 2132020450;

        public static int riley_statistics = 2132020567;

        public static int rl_battery_label = 2132020610;

        public static int scheduled_status_refresh = 2132020627;

        public static int set_neutral_temps_summary = 2132020664;

        public static int set_neutral_temps_title = 2132020665;

        public static int sixdigitnumber = 2132020727;

        private string() {}
    }

    public static final class xml {
        public static int pref_medtronic = 2132213789;

        private xml() {}
    }
}
