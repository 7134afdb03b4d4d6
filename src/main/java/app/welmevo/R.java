package app.welmevo;

public final class R {
  private R() {
  }

  public static final class array {
    public static int android_wear_capabilities = 2130903044;

    public static int languagesArray = 2130903066;

    public static int languagesValues = 2130903067;

    public static int protectiontype = 2130903081;

    public static int protectiontypeValues = 2130903082;

    public static int smbMaxMinutes = 2130903083;

    private array() {
    }
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 2131165265;

    public static int widget_margin = 2131166003;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int ic_actions_profileswitch = 2131230944;

    public static int ic_baseline_attach_email_24 = 2131230959;

    public static int ic_chevron_left_black_24dp = 2131230977;

    public static int ic_chevron_right_black_24dp = 2131230978;

    public static int ic_last_page_black_24dp = 2131231055;

    public static int ic_microsoft_excel = 2131231090;

    public static int ic_patch_pump_outline = 2131231110;

    public static int ic_sort = 2131231145;

    public static int ic_temptarget_flat = 2131231154;

    public static int ic_temptarget_low = 2131231156;

    private drawable() {
    }
  }

  public static final class id {
    public static int about_exit = 2131361821;

    public static int bg_graph = 2131361998;

    public static int chart_menu_button = 2131362130;

    public static int date = 2131362266;

    public static int end = 2131362354;

    public static int frame_layout = 2131362435;

    public static int iob_graph = 2131362529;

    public static int left = 2131362560;

    public static int main_drawer_layout = 2131362590;

    public static int main_navigation_view = 2131362592;

    public static int main_pager = 2131362593;

    public static int menu_search = 2131362634;

    public static int nav_about = 2131362685;

    public static int nav_defaultprofile = 2131362688;

    public static int nav_exit = 2131362690;

    public static int nav_historybrowser = 2131362694;

    public static int nav_plugin_preferences = 2131362699;

    public static int nav_preferences = 2131362700;

    public static int nav_setupwizard = 2131362704;

    public static int nav_stats = 2131362708;

    public static int nav_treatments = 2131362709;

    public static int progress_bar = 2131362927;

    public static int remove_selected = 2131362999;

    public static int right = 2131363014;

    public static int splash = 2131363126;

    public static int tabs_compact = 2131363177;

    public static int tabs_normal = 2131363178;

    public static int toolbar = 2131363317;

    public static int zoom = 2131363428;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_historybrowse = 2131558431;

    public static int activity_main = 2131558436;

    public static int activity_preferences = 2131558439;

    private layout() {
    }
  }

  public static final class menu {
    public static int menu_delete_selection = 2131689473;

    public static int menu_main = 2131689474;

    public static int menu_preferences = 2131689475;

    private menu() {
    }
  }

  public static final class raw {
    public static int android_wear_micro_apk = 2131951617;

    public static int modern_alarm = 2131952108;

    private raw() {
    }
  }

  public static final class string {
    public static int a11y_dialog = 2132017178;

    public static int af_lang = 2132017254;

    public static int app_name = 2132017379;

    public static int authorizationfailed = 2132017398;

    public static int bg_lang = 2132017512;

    public static int cannula = 2132017615;

    public static int chartmenu = 2132017671;

    public static int clear_filter = 2132017686;

    public static int clearqueueconfirm = 2132017691;

    public static int close_navigation = 2132017697;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017722;

    public static int copytolocalprofile_invalid = 2132017975;

    public static int correctionbous = 2132017976;

    public static int count_selected = 2132017977;

    public static int cs_lang = 2132017978;

    public static int de_lang = 2132018093;

    public static int default_lang = 2132018101;

    public static int default_web_client_id = 2132018104;

    public static int delta = 2132018113;

    public static int dk_lang = 2132018335;

    public static int el_lang = 2132018368;

    public static int email_address = 2132018369;

    public static int en_lang = 2132018371;

    public static int enable_carbs_req_alert = 2132018374;

    public static int enable_missed_bg_readings_alert = 2132018375;

    public static int enable_pump_unreachable_alert = 2132018376;

    public static int error_adding_treatment_message = 2132018419;

    public static int error_adding_treatment_title = 2132018420;

    public static int es_lang = 2132018451;

    public static int firebase_database_url = 2132018526;

    public static int fr_lang = 2132018550;

    public static int ga_lang = 2132018557;

    public static int gcm_defaultSenderId = 2132018560;

    public static int generated_ecarbs_note = 2132018561;

    public static int google_api_key = 2132018586;

    public static int google_app_id = 2132018587;

    public static int google_crash_reporting_api_key = 2132018588;

    public static int google_storage_bucket = 2132018589;

    public static int gradually_increase_notification_volume = 2132018591;

    public static int identification_not_set = 2132018654;

    public static int invalid = 2132018701;

    public static int it_lang = 2132018737;

    public static int key_last_cleanup_run = 2132018899;

    public static int key_ns_alarm_stale_data_value = 2132018943;

    public static int key_ns_alarm_urgent_stale_data_value = 2132018944;

    public static int key_ns_alarms = 2132018945;

    public static int key_ns_announcements = 2132018947;

    public static int key_protection_settings = 2132019053;

    public static int key_smscommunicator_settings = 2132019100;

    public static int ko_lang = 2132019184;

    public static int language = 2132019185;

    public static int localalertsettings_title = 2132019215;

    public static int lt_lang = 2132019271;

    public static int nav_about = 2132019520;

    public static int nav_exit = 2132019521;

    public static int nav_preferences_plugin = 2132019527;

    public static int nav_refreshtreatments = 2132019529;

    public static int nl_lang = 2132019550;

    public static int no_lang = 2132019558;

    public static int notloadedplugins = 2132019598;

    public static int ns_alarm_options = 2132019601;

    public static int ns_alarm_stale_data_value_label = 2132019602;

    public static int ns_alarm_urgent_stale_data_value_label = 2132019603;

    public static int ns_alarms = 2132019604;

    public static int ns_announcements = 2132019606;

    public static int ns_upload_only = 2132019650;

    public static int ns_upload_only_summary = 2132019651;

    public static int open_navigation = 2132020049;

    public static int pl_lang = 2132020259;

    public static int profile_label = 2132020350;

    public static int profile_total = 2132020361;

    public static int project_id = 2132020391;

    public static int pt_BR_lang = 2132020396;

    public static int pt_lang = 2132020397;

    public static int pump_unreachable_threshold = 2132020453;

    public static int reloadprofile = 2132020508;

    public static int remove_bg_readings = 2132020514;

    public static int remove_items = 2132020516;

    public static int remove_selected_items = 2132020519;

    public static int ro_lang = 2132020611;

    public static int ru_lang = 2132020616;

    public static int save = 2132020625;

    public static int search = 2132020629;

    public static int sensitivity_warning = 2132020658;

    public static int show_removed = 2132020721;

    public static int sk_lang = 2132020728;

    public static int smscommunicator_missingphonestatepermission = 2132020794;

    public static int sort_items = 2132020853;

    public static int sort_label = 2132020854;

    public static int sv_lang = 2132020986;

    public static int tr_lang = 2132021089;

    public static int unitsnosemicolon = 2132021242;

    public static int valuesnotstored = 2132021285;

    public static int wear = 2132021311;

    public static int wear_unknown_action_string = 2132021336;

    public static int zh_lang = 2132021413;

    private string() {
    }
  }

  public static final class xml {
    public static int android_wear_micro_apk = 2132213760;

    public static int automotive_app_desc = 2132213761;

    public static int filepaths = 2132213762;

    public static int pref_alerts = 2132213768;

    public static int pref_general = 2132213783;

    public static int pref_pump = 2132213798;

    private xml() {
    }
  }
}
