package app.welmevo.plugins.automation;

public final class R {
    private R() {
    }

    public static final class string {
        private string(){
        }

        public static int action = 2132017231;
        public static int add_automation = 2132017247;
        public static int add_short = 2132017249;
        public static int alarm_message = 2132017270;
        public static int alarm_short = 2132017283;
        public static int alreadydisabled = 2132017366;
        public static int alreadyenabled = 2132017367;
        public static int alreadyset = 2132017368;
        public static int alreadysuspended = 2132017369;
        public static int atspecifiedtime = 2132017397;
        public static int automation = 2132017399;
        public static int automation_description = 2132017400;
        public static int automation_event = 2132017401;
        public static int automation_missing_action = 2132017402;
        public static int automation_missing_task_name = 2132017403;
        public static int automation_missing_trigger = 2132017404;
        public static int automation_short = 2132017405;
        public static int automation_trigger_pump_last_connection_compared = 2132017406;
        public static int automation_trigger_pump_last_connection_description = 2132017407;
        public static int automation_trigger_pump_last_connection_label = 2132017408;
        public static int autosenscompared = 2132017411;
        public static int autosenslabel = 2132017412;
        public static int between = 2132017510;
        public static int btdevice = 2132017588;
        public static int btdevicecompared = 2132017589;
        public static int changengetoprofilename = 2132017666;
        public static int cobcompared = 2132017718;
        public static int condition = 2132017927;
        public static int copy_short = 2132017972;
        public static int count_selected = 2132017977;
        public static int currentlocation = 2132017985;
        public static int delete_short = 2132018109;
        public static int delta = 2132018113;
        public static int deltacompared = 2132018114;
        public static int deltalabel = 2132018115;
        public static int deltalabel_u = 2132018116;
        public static int distance_short = 2132018334;
        public static int edit_short = 2132018366;
        public static int error_setting_reminder = 2132018446;
        public static int every = 2132018456;
        public static int glucose_u = 2132018577;
        public static int glucosecomparedmgdl = 2132018579;
        public static int glucosecomparedmmol = 2132018580;
        public static int glucoseisnotavailable = 2132018581;
        public static int iob_u = 2132018717;
        public static int iobcompared = 2132018719;
        public static int isequal = 2132018720;
        public static int isequalorgreater = 2132018721;
        public static int isequalorlesser = 2132018722;
        public static int isgreater = 2132018734;
        public static int islesser = 2132018735;
        public static int isnotavailable = 2132018736;
        public static int key_automation_settings = 2132018772;
        public static int key_location = 2132018911;
        public static int lastboluscompared = 2132019196;
        public static int lastboluslabel = 2132019197;
        public static int latitude_short = 2132019199;
        public static int location = 2132019218;
        public static int location_going_in = 2132019219;
        public static int location_going_out = 2132019220;
        public static int location_inside = 2132019221;
        public static int location_mode = 2132019222;
        public static int location_outside = 2132019225;
        public static int locationis = 2132019226;
        public static int locationservice = 2132019227;
        public static int long_avgdelta = 2132019238;
        public static int longitude_short = 2132019239;
        public static int message_short = 2132019412;
        public static int never = 2132019543;
        public static int notemptarget = 2132019593;
        public static int notification_message = 2132019597;
        public static int notsuspended = 2132019599;
        public static int onconnect = 2132020038;
        public static int ondisconnect = 2132020039;
        public static int or = 2132020099;
        public static int percent_u = 2132020246;
        public static int percentagecompared = 2132020248;
        public static int please_choose_a_operation_type = 2132020260;
        public static int please_choose_a_trigger_type = 2132020261;
        public static int please_choose_an_action_type = 2132020262;
        public static int preconditions = 2132020267;
        public static int profilename = 2132020363;
        public static int profilepercentage = 2132020364;
        public static int recurringTime = 2132020501;
        public static int remove_automation = 2132020512;
        public static int remove_selected_items = 2132020519;
        public static int reorder_label = 2132020521;
        public static int run_automations = 2132020617;
        public static int sendsmsactiondescription = 2132020643;
        public static int sendsmsactionlabel = 2132020644;
        public static int sendsmsactiontext = 2132020645;
        public static int short_avgdelta = 2132020691;
        public static int sort_automation = 2132020852;
        public static int startprofileforever = 2132020865;
        public static int starttemptarget = 2132020866;
        public static int stop_processing = 2132020904;
        public static int suspendloopforXmin = 2132020985;
        public static int system_automation = 2132020993;
        public static int target_u = 2132021000;
        public static int taskname = 2132021001;
        public static int temptargetcompared = 2132021032;
        public static int temptargetcomparedmgdl = 2132021033;
        public static int temptargetcomparedmmol = 2132021034;
        public static int time_range = 2132021067;
        public static int time_to_bolus = 2132021068;
        public static int time_to_eat = 2132021069;
        public static int timerange_value = 2132021074;
        public static int triggerHeartRate = 2132021104;
        public static int triggerHeartRateDesc = 2132021105;
        public static int triggercoblabel = 2132021106;
        public static int triggers = 2132021107;
        public static int use_gps_location = 2132021267;
        public static int use_network_location = 2132021268;
        public static int use_passive_location = 2132021269;
        public static int user_action = 2132021271;
        public static int wifissidcompared = 2132021358;
        public static int xor = 2132021407;
    }

    public static final class drawable {
        private drawable(){
        }

        public static int border_automation_unit = 2131230888;
        public static int ic_action_orange_48dp = 2131230942;
        public static int ic_arrow_forward_white_24dp = 2131230954;
        public static int ic_as = 2131230955;
        public static int ic_auto_delta = 2131230956;
        public static int ic_keyboard_capslock = 2131231053;
        public static int ic_keyboard_tab = 2131231054;
        public static int ic_location_on = 2131231060;
        public static int ic_network_wifi = 2131231096;
        public static int ic_notifications = 2131231102;
        public static int ic_pause_circle_outline_24dp = 2131231111;
        public static int ic_play_circle_outline_24dp = 2131231112;
        public static int ic_replay_24dp = 2131231133;
        public static int ic_stop_24dp = 2131231147;
        public static int ic_trigger_green_48dp = 2131231167;
    }

    public static final class layout {
        private layout(){
        }

        public static int automation_action_item = 2131558447;
        public static int automation_dialog_action = 2131558448;
        public static int automation_dialog_choose_action = 2131558449;
        public static int automation_dialog_choose_operation = 2131558450;
        public static int automation_dialog_choose_trigger = 2131558451;
        public static int automation_dialog_edit_trigger = 2131558452;
        public static int automation_dialog_event = 2131558453;
        public static int automation_event_item = 2131558454;
        public static int automation_fragment = 2131558455;
    }

    public static final class id {
        private id(){
        }

        public static int aapsLogo = 2131361820;
        public static int actionListView = 2131361863;
        public static int actionTitle = 2131361864;
        public static int action_image = 2131361879;
        public static int addAction = 2131361898;
        public static int automation_action_image = 2131361940;
        public static int automation_iconTrash = 2131361941;
        public static int automation_layoutText = 2131361942;
        public static int automation_viewActionTitle = 2131361943;
        public static int cb_remove = 2131362118;
        public static int chooseOperationRadioGroup = 2131362134;
        public static int chooseTriggerRadioGroup = 2131362135;
        public static int editActionLayout = 2131362345;
        public static int editTrigger = 2131362346;
        public static int enabled = 2131362353;
        public static int eventListView = 2131362364;
        public static int eventTitle = 2131362365;
        public static int forcedTriggerDescription = 2131362428;
        public static int forcedTriggerDescriptionLabel = 2131362429;
        public static int iconLayout = 2131362480;
        public static int imageButton = 2131362491;
        public static int inputEventTitle = 2131362513;
        public static int layoutTrigger = 2131362552;
        public static int logView = 2131362573;
        public static int okcancel = 2131362749;
        public static int radioGroup = 2131362981;
        public static int rootLayout = 2131363036;
        public static int sortHandle = 2131363117;
        public static int spacer = 2131363123;
        public static int triggerDescription = 2131363338;
        public static int trigger_image = 2131363339;
        public static int user_action = 2131363377;
    }

    public static final class xml {
        private xml(){
        }

        public static int pref_automation = 2132213769;
    }

    public static final class array {
        private array(){
        }

        public static int location = 2130903068;
        public static int locationValues = 2130903069;
    }
}
