package app.welmevo.plugins.aps;

public final class R {
  private R() {
  }

  public static final class array {
    public static int protectiontype = 2130903081;

    public static int smbMaxMinutes = 2130903083;

    private array() {
    }
  }

  public static final class id {
    public static int autosensdata = 2131361944;

    public static int autotune_check_input_profile = 2131361945;

    public static int autotune_compare = 2131361946;

    public static int autotune_copy_local = 2131361947;

    public static int autotune_profileswitch = 2131361948;

    public static int autotune_results = 2131361949;

    public static int autotune_results_card = 2131361950;

    public static int autotune_revert_profile = 2131361951;

    public static int autotune_run = 2131361952;

    public static int autotune_update_profile = 2131361953;

    public static int calc_days = 2131362073;

    public static int constraints = 2131362219;

    public static int constraintsprocessed = 2131362220;

    public static int currenttemp = 2131362243;

    public static int glucosestatus = 2131362444;

    public static int iobdata = 2131362533;

    public static int lastrun = 2131362550;

    public static int mealdata = 2131362623;

    public static int profile = 2131362915;

    public static int profileList = 2131362916;

    public static int request = 2131363001;

    public static int result = 2131363009;

    public static int scriptdebugdata = 2131363060;

    public static int select_week_days = 2131363082;

    public static int show_week_days_checkbox = 2131363102;

    public static int smbexecution_time = 2131363110;

    public static int smbrequest_time = 2131363111;

    public static int smbsetbypump = 2131363112;

    public static int source = 2131363118;

    public static int swipeRefresh = 2131363171;

    public static int tbrexecution_time = 2131363197;

    public static int tbrrequest_time = 2131363198;

    public static int tbrsetbypump = 2131363199;

    public static int tune_days = 2131363344;

    public static int tune_last_run = 2131363345;

    public static int tune_warning = 2131363346;

    private id() {
    }
  }

  public static final class layout {
    public static int autotune_fragment = 2131558456;

    public static int loop_fragment = 2131558566;

    public static int openaps_fragment = 2131558658;

    private layout() {
    }
  }

  public static final class string {
    public static int DynISFAdjust_summary = 2132017152;

    public static int DynISFAdjust_title = 2132017153;

    public static int always_use_short_avg = 2132017370;

    public static int always_use_short_avg_summary = 2132017371;

    public static int array_of_elements = 2132017395;

    public static int autosens_disabled_in_dyn_isf = 2132017409;

    public static int autosens_disabled_in_preferences = 2132017410;

    public static int basal_set_correctly = 2132017478;

    public static int carbs_req_threshold = 2132017625;

    public static int carbs_req_threshold_summary = 2132017626;

    public static int carbs_suggestion = 2132017629;

    public static int constraints = 2132017968;

    public static int description_ama = 2132018118;

    public static int description_loop = 2132018127;

    public static int description_smb = 2132018148;

    public static int description_smb_dynamic_isf = 2132018149;

    public static int dynisf_adjust_sensitivity = 2132018359;

    public static int dynisf_shortname = 2132018360;

    public static int enable_smb = 2132018378;

    public static int enable_smb_after_carbs = 2132018379;

    public static int enable_smb_after_carbs_summary = 2132018380;

    public static int enable_smb_always = 2132018381;

    public static int enable_smb_always_summary = 2132018382;

    public static int enable_smb_summary = 2132018383;

    public static int enable_smb_with_cob = 2132018384;

    public static int enable_smb_with_cob_summary = 2132018385;

    public static int enable_smb_with_high_temp_target = 2132018386;

    public static int enable_smb_with_high_temp_target_summary = 2132018387;

    public static int enable_smb_with_temp_target = 2132018388;

    public static int enable_smb_with_temp_target_summary = 2132018389;

    public static int enable_uam = 2132018393;

    public static int enable_uam_summary = 2132018394;

    public static int executing = 2132018457;

    public static int fallback_smb_no_tdd = 2132018510;

    public static int hardlimit = 2132018597;

    public static int high_temptarget_raises_sensitivity_summary = 2132018608;

    public static int high_temptarget_raises_sensitivity_title = 2132018609;

    public static int ignore15m = 2132018655;

    public static int ignore30m = 2132018656;

    public static int ignore5m = 2132018657;

    public static int increasing_max_basal = 2132018664;

    public static int insulin_peak = 2132018688;

    public static int key_DynISFAdjust = 2132018748;

    public static int key_adjust_sensitivity = 2132018761;

    public static int key_allowSMB_with_high_temptarget = 2132018765;

    public static int key_always_use_shortavg = 2132018766;

    public static int key_carbsReqThreshold = 2132018791;

    public static int key_enableSMB_after_carbs = 2132018849;

    public static int key_enableSMB_always = 2132018850;

    public static int key_enableSMB_with_COB = 2132018851;

    public static int key_enableSMB_with_temptarget = 2132018852;

    public static int key_lgs_threshold = 2132018908;

    public static int key_openapsama_autosens_adjusttargets = 2132019033;

    public static int key_openapsama_current_basal_safety_multiplier = 2132019038;

    public static int key_openapsama_max_daily_safety_multiplier = 2132019039;

    public static int key_openapsma_max_basal = 2132019041;

    public static int key_openapsma_max_iob = 2132019042;

    public static int key_openapssmb_max_iob = 2132019044;

    public static int key_resistance_lowers_target = 2132019065;

    public static int key_sensitivity_raises_target = 2132019073;

    public static int key_smb_enable_carbs_suggestions_threshold = 2132019091;

    public static int key_smb_interval = 2132019092;

    public static int key_smb_max_minutes = 2132019093;

    public static int key_uam_smb_max_minutes = 2132019133;

    public static int key_use_smb = 2132019138;

    public static int key_use_uam = 2132019139;

    public static int last_run_label = 2132019195;

    public static int lgs_threshold_summary = 2132019202;

    public static int lgs_threshold_title = 2132019203;

    public static int limiting_iob = 2132019205;

    public static int loop_aps_label = 2132019241;

    public static int loop_constraints_processed_label = 2132019242;

    public static int loop_open_mode_min_change = 2132019244;

    public static int loop_open_mode_min_change_summary = 2132019245;

    public static int loop_shortname = 2132019246;

    public static int loop_smb_execution_time_label = 2132019247;

    public static int loop_smb_request_time_label = 2132019248;

    public static int loop_smb_set_by_pump_label = 2132019249;

    public static int loop_tbr_execution_time_label = 2132019254;

    public static int loop_tbr_request_time_label = 2132019255;

    public static int loop_tbr_set_by_pump_label = 2132019256;

    public static int low_temptarget_lowers_sensitivity_summary = 2132019266;

    public static int low_temptarget_lowers_sensitivity_title = 2132019267;

    public static int max_basal_multiplier = 2132019322;

    public static int max_daily_basal_multiplier = 2132019325;

    public static int maxvalueinpreferences = 2132019331;

    public static int no_aps_selected = 2132019556;

    public static int oaps_shortname = 2132019672;

    public static int open_loop_new_suggestion = 2132020048;

    public static int openaps_no_as_data = 2132020052;

    public static int openaps_smb_dynamic_isf = 2132020054;

    public static int openapsama = 2132020055;

    public static int openapsama_autosens_adjust_targets = 2132020056;

    public static int openapsama_autosens_adjust_targets_summary = 2132020057;

    public static int openapsama_bolus_snooze_dia_divisor = 2132020064;

    public static int openapsama_bolus_snooze_dia_divisor_summary = 2132020065;

    public static int openapsama_current_basal_safety_multiplier = 2132020066;

    public static int openapsama_current_basal_safety_multiplier_summary = 2132020067;

    public static int openapsama_link_to_preference_json_doc = 2132020068;

    public static int openapsama_link_to_preference_json_doc_txt = 2132020069;

    public static int openapsama_max_daily_safety_multiplier = 2132020070;

    public static int openapsama_max_daily_safety_multiplier_summary = 2132020071;

    public static int openapsama_min_5m_carb_impact = 2132020072;

    public static int openapsama_min_5m_carb_impact_summary = 2132020073;

    public static int openapsama_use_autosens = 2132020074;

    public static int openapsma_autosensdata_label = 2132020075;

    public static int openapsma_current_temp_label = 2132020076;

    public static int openapsma_disabled = 2132020077;

    public static int openapsma_glucose_status_label = 2132020078;

    public static int openapsma_input_parameters_label = 2132020079;

    public static int openapsma_iob_data_label = 2132020080;

    public static int openapsma_last_run_label = 2132020081;

    public static int openapsma_max_basal_summary = 2132020082;

    public static int openapsma_max_basal_title = 2132020083;

    public static int openapsma_max_iob_summary = 2132020084;

    public static int openapsma_max_iob_title = 2132020085;

    public static int openapsma_meal_data_label = 2132020086;

    public static int openapsma_no_glucose_data = 2132020087;

    public static int openapsma_profile_label = 2132020088;

    public static int openapsma_request_label = 2132020089;

    public static int openapsma_run = 2132020090;

    public static int openapsma_script_debug_data_label = 2132020091;

    public static int openapssmb = 2132020092;

    public static int openapssmb_max_iob_summary = 2132020093;

    public static int openapssmb_max_iob_title = 2132020094;

    public static int pump_not_initialized = 2132020416;

    public static int request_label = 2132020523;

    public static int resistance_lowers_target_summary = 2132020538;

    public static int resistance_lowers_target_title = 2132020539;

    public static int run_now = 2132020619;

    public static int sensitivity_raises_target_summary = 2132020654;

    public static int sensitivity_raises_target_title = 2132020655;

    public static int smb_disabled_in_preferences = 2132020732;

    public static int smb_frequency_exceeded = 2132020733;

    public static int smb_interval_summary = 2132020734;

    public static int smb_max_minutes_summary = 2132020735;

    public static int uam_disabled_in_preferences = 2132021122;

    public static int uam_smb_max_minutes = 2132021124;

    public static int uam_smb_max_minutes_summary = 2132021125;

    private string() {
    }
  }

  public static final class xml {
    public static int pref_autotune = 2132213770;

    public static int pref_loop = 2132213787;

    public static int pref_openapsama = 2132213793;

    public static int pref_openapssmb = 2132213794;

    public static int pref_openapssmbdynamicisf = 2132213795;

    private xml() {
    }
  }
}
