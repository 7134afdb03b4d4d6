package info.lorbelio.pump.dana;

public final class R {
    private R() {
    }
    public static final class string {
        private string() {
        }

        public static int batterydischarged = 2132017507;
        public static int gettingpumpstatus = 2132018571;
        public static int gettingpumpsettings = 2132018570;
        public static int gettingpumptime = 2132018572;
        public static int gettingtempbasalstatus = 2132018573;
        public static int gettingextendedbolusstatus = 2132018569;
        public static int gettingbolusstatus = 2132018568;
        public static int updatingbasalrates = 2132021260;
        public static int startingbolus = 2132020862;
        public static int settingtempbasal = 2132020677;
        public static int settingextendedbolus = 2132020672;
        public static int stoppingextendedbolus = 2132020907;
        public static int stoppingtempbasal = 2132020908;
        public static int basalmax = 2132017492;
        public static int basalcompare = 2132017485;
        public static int insulinlimitviolation = 2132018699;
        public static int pumpshutdown = 2132020473;
        public static int pumperror = 2132020469;
        public static int danarv2pump = 2132018077;
        public static int danars_password_title = 2132018073;
        public static int danar_password_title = 2132018051;
        public static int firmware_label = 2132018527;
        public static int danarkoreanpump = 2132018066;
        public static int danarspump = 2132018075;
        public static int nobtadapter = 2132019570;
        public static int danars_pairing = 2132018070;
        public static int danars_pairingok = 2132018071;
        public static int danars_waitingforpairing = 2132018074;
        public static int danars_pairingtimedout = 2132018072;
        public static int devicenotfound = 2132018173;
        public static int invalidpairing = 2132018710;
        public static int approachingdailylimit = 2132017386;
        public static int description_pump_dana_r = 2132018137;
        public static int description_pump_dana_r_korean = 2132018138;
        public static int description_pump_dana_r_v2 = 2132018139;
        public static int description_pump_dana_rs = 2132018140;
        public static int danar_disableeasymode = 2132018036;
        public static int danar_switchtouhmode = 2132018061;
        public static int danar_enableextendedbolus = 2132018037;
        public static int danar_useextended_title = 2132018063;
        public static int waitingfortimesynchronization = 2132021308;
        public static int waitingforestimatedbolusend = 2132021305;
        public static int wrongpumppassword = 2132021395;
        public static int processinghistory = 2132020340;
        public static int profile_set_failed = 2132020358;
        public static int dailymax = 2132018029;
        public static int bolusspeed = 2132017571;
        public static int danarspump_shortname = 2132018076;
        public static int dana_model = 2132018030;
        public static int danarpump_shortname = 2132018068;
        public static int danar_valuenotsetproperly = 2132018065;
        public static int overview_bolusprogress_delivered = 2132020105;
        public static int overview_bolusprogress_stoped = 2132020106;
        public static int danarpump = 2132018067;
        public static int boluserrorcode = 2132017569;
        public static int maxbolusviolation = 2132019327;
        public static int largetimediff = 2132019187;
        public static int commanderror = 2132017901;
        public static int key_danars_name = 2132018821;
        public static int key_danars_address = 2132018819;
        public static int key_danars_bolusspeed = 2132018820;
        public static int selectedpump = 2132020640;
        public static int danar_pump_settings = 2132018056;
        public static int danar_iob_label = 2132018049;
        public static int largetimedifftitle = 2132019188;
        public static int num1pin = 2132019670;
        public static int speederror = 2132020856;
        public static int missedbolus = 2132019446;
        public static int key_danars_pairingkey = 2132018822;
        public static int pumpdrivercorrected = 2132020468;
        public static int key_danars_password = 2132018823;
        public static int key_danar_password = 2132018816;
        public static int emptyreservoir = 2132018370;
        public static int key_danar_bt_name = 2132018815;
        public static int danar_bt_name_title = 2132018034;
        public static int num2pin = 2132019671;
        public static int carbs_store_error = 2132017628;
        public static int key_rs_loginsulinchange = 2132019072;
        public static int rs_loginsulinchange_title = 2132020615;
        public static int rs_loginsulinchange_summary = 2132020614;
        public static int key_rs_logcanulachange = 2132019071;
        public static int rs_logcanulachange_title = 2132020613;
        public static int rs_logcanulachange_summary = 2132020612;
        public static int occlusion = 2132019763;
        public static int checkshaft = 2132017680;
        public static int pin1 = 2132020251;
        public static int pin2 = 2132020252;
        public static int bloodsugarmeasurementalert = 2132017546;
        public static int basal_bolus_step = 2132017472;
        public static int danar_history_alarm = 2132018039;
        public static int danar_history_basalhours = 2132018040;
        public static int danar_history_bolus = 2132018041;
        public static int danar_history_carbohydrates = 2132018042;
        public static int danar_history_dailyinsulin = 2132018043;
        public static int danar_history_errors = 2132018044;
        public static int danar_history_glucose = 2132018045;
        public static int danar_history_prime = 2132018046;
        public static int danar_history_refill = 2132018047;
        public static int danar_history_syspend = 2132018048;
        public static int remaininsulinalert = 2132020509;
        public static int lowbattery = 2132019268;
        public static int danar_pump_alarm_vibrate = 2132018055;
        public static int danar_beep = 2132018032;
        public static int danar_pump_alarm_sound = 2132018054;
        public static int danar_backlight = 2132018031;
        public static int danar_screen_timeout = 2132018058;
        public static int danar_button_scroll = 2132018035;
        public static int danar_pump_alarm = 2132018052;
        public static int danar_pump_alarm_both = 2132018053;
        public static int danar_low_reservoir = 2132018050;
        public static int danar_glucose_units = 2132018038;
        public static int option_on = 2132020098;
        public static int option_off = 2132020097;
        public static int danar_time_display = 2132018062;
        public static int unsupportedfirmware = 2132021250;
        public static int time_format_12h = 2132021055;
        public static int time_format_24h = 2132021056;
        public static int press_ok_on_the_pump = 2132020331;
        public static int pairfirst = 2132020140;
        public static int danars_no_device_available = 2132018069;
        public static int resetpairing = 2132020536;
        public static int key_danars_v3_pairingkey = 2132018825;
        public static int key_danars_v3_randompairingkey = 2132018826;
        public static int key_danars_v3_randomsynckey = 2132018827;
        public static int key_dana_ble5_pairingkey = 2132018814;
        public static int danar_setbasalstep001 = 2132018059;
        public static int danar_shutdown = 2132018060;
        public static int danar_save_user_options = 2132018057;
        public static int danar_user_options = 2132018064;
        public static int danar_bluetooth_status = 2132018033;
        public static int key_rs_last_clear_key_request = 2132019070;
    }

    public static final class array {
        private array() {
        }

        public static int danaSpeedArray = 2130903052;
        public static int danaSpeedValues = 2130903053;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_dana_i = 2131231011;
        public static int ic_dana_profile = 2131231012;
        public static int ic_dana_rs = 2131231013;
    }

    public static final class layout {
        private layout() {
        }

        public static int danar_history_activity = 2131558474;
        public static int danar_user_options_activity = 2131558476;
        public static int danar_history_item = 2131558475;
        public static int danar_fragment = 2131558473;
    }

    public static final class id {
        private id() {
        }

        public static int relativeLayout = 2131362996;
        public static int queue = 2131362977;
        public static int recyclerview = 2131362992;
        public static int save_user_options = 2131363052;
        public static int user_options = 2131363379;
        public static int history_card = 2131362461;
        public static int daily_total = 2131362257;
        public static int daily_basal = 2131362255;
        public static int daily_bolus = 2131362256;
        public static int daily_units = 2131362258;
        public static int tempbasal = 2131363207;
        public static int extendedbolus = 2131362389;
        public static int battery = 2131361983;
        public static int last_connection = 2131362545;
        public static int serial_number = 2131363093;
        public static int reservoir = 2131363003;
        public static int time = 2131363297;
        public static int base_basal_rate = 2131361981;
        public static int basal_bolus_step = 2131361964;
        public static int bolus_type = 2131362027;
        public static int backlight = 2131361958;
        public static int beep = 2131361987;
        public static int screen_timeout = 2131363059;
        public static int history = 2131362459;
        public static int bt_connection = 2131362040;
        public static int last_bolus = 2131362544;
        public static int pump_status = 2131362963;
        public static int time_format = 2131363300;
        public static int value = 2131363380;
        public static int reload = 2131362998;
        public static int shutdown = 2131363103;
        public static int string_value = 2131363155;
        public static int button_scroll = 2131362066;
        public static int units = 2131363356;
        public static int alarm = 2131361904;
        public static int low_reservoir = 2131362587;
        public static int stats = 2131363146;
        public static int status = 2131363147;
        public static int duration = 2131362335;
        public static int scrollview = 2131363067;
        public static int buttons = 2131362070;
        public static int pump_alarm = 2131362935;
        public static int typeList = 2131363348;
        public static int dana_icon = 2131362260;
        public static int typeListLayout = 2131363349;
        public static int bt_connection_layout = 2131362041;
        public static int pump_status_layout = 2131362965;
        public static int view_profile = 2131363390;
        public static int pump_alarm_both = 2131362936;
        public static int pump_alarm_sound = 2131362937;
        public static int pump_alarm_vibrate = 2131362938;
        public static int firmware = 2131362414;
        public static int queue_status_layout = 2131362978;
    }
}
