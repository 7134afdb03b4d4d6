package app.welmevo.plugins.constraints;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_baseline_trending_flat_24 = 2131230960;

    public static int ic_baseline_warning_24_red = 2131230961;

    public static int ic_baseline_warning_24_yellow = 2131230962;
  }

  public static final class id {
    private id() {}

    public static int accomplished = 2131361859;

    public static int back_button = 2131361957;

    public static int buttons = 2131362070;

    public static int close = 2131362144;

    public static int exam_disabled_to = 2131362368;

    public static int exam_hint = 2131362369;

    public static int exam_hints = 2131362370;

    public static int exam_name = 2131362371;

    public static int exam_options = 2131362372;

    public static int exam_question = 2131362373;

    public static int exam_reset = 2131362374;

    public static int exam_verify = 2131362375;

    public static int fake = 2131362391;

    public static int gate = 2131362441;

    public static int header_icon = 2131362454;

    public static int learned = 2131362558;

    public static int learned_label = 2131362559;

    public static int navigation = 2131362710;

    public static int next_button = 2131362721;

    public static int next_unanswered_button = 2131362722;

    public static int obj_card = 2131362745;

    public static int objective = 2131362746;

    public static int progress = 2131362926;

    public static int progressbar = 2131362931;

    public static int recyclerview = 2131362992;

    public static int reset = 2131363005;

    public static int spacer = 2131363123;

    public static int start = 2131363137;

    public static int status = 2131363147;

    public static int stop = 2131363152;

    public static int title = 2131363312;

    public static int unfinish = 2131363353;

    public static int unstart = 2131363359;

    public static int verify = 2131363383;
  }

  public static final class layout {
    private layout() {}

    public static int dialog_ntp_progress = 2131558518;

    public static int objectives_exam_fragment = 2131558635;

    public static int objectives_fragment = 2131558636;

    public static int objectives_item = 2131558637;
  }

  public static final class string {
    private string() {}

    public static int a11y_bg_quality_doubles = 2132017170;

    public static int a11y_bg_quality_flat = 2132017171;

    public static int a11y_bg_quality_recalculated = 2132017172;

    public static int accomplished = 2132017230;

    public static int answerdisabledto = 2132017376;

    public static int application_expired = 2132017381;

    public static int apsselected = 2132017394;

    public static int basalhelp_diabetesteam = 2132017486;

    public static int basalhelp_facebook = 2132017487;

    public static int basalhelp_google = 2132017488;

    public static int basalhelp_hint1 = 2132017489;

    public static int basalhelp_label = 2132017490;

    public static int basalhelp_where = 2132017491;

    public static int basaltest_beforeloop = 2132017496;

    public static int basaltest_fixed = 2132017497;

    public static int basaltest_havingregularhighlow = 2132017498;

    public static int basaltest_hint1 = 2132017499;

    public static int basaltest_label = 2132017500;

    public static int basaltest_weekly = 2132017501;

    public static int basaltest_when = 2132017502;

    public static int bg_quality = 2132017515;

    public static int bg_too_close = 2132017517;

    public static int blank = 2132017524;

    public static int breadgrams_calc = 2132017581;

    public static int breadgrams_decay = 2132017582;

    public static int breadgrams_exchange = 2132017583;

    public static int breadgrams_grams = 2132017584;

    public static int breadgrams_hint1 = 2132017585;

    public static int breadgrams_label = 2132017586;

    public static int closed_loop_disabled_on_dev_branch = 2132017698;

    public static int closed_loop_disabled_with_eb = 2132017699;

    public static int closedmodedisabledinpreferences = 2132017701;

    public static int closedmodeenabled = 2132017702;

    public static int cob2_longer = 2132017704;

    public static int cob2_no_effect = 2132017705;

    public static int cob2_question = 2132017706;

    public static int cob2_shorter = 2132017707;

    public static int cob3_longer = 2132017708;

    public static int cob3_no_effect = 2132017709;

    public static int cob3_question = 2132017710;

    public static int cob3_shorter = 2132017711;

    public static int cob_hint1 = 2132017712;

    public static int cob_label = 2132017713;

    public static int cob_longer = 2132017714;

    public static int cob_no_effect = 2132017715;

    public static int cob_question = 2132017716;

    public static int cob_shorter = 2132017717;

    public static int completed_well_done = 2132017926;

    public static int description_objectives = 2132018132;

    public static int dia_hint1 = 2132018182;

    public static int dia_label_exam = 2132018184;

    public static int dia_meaningisequaltodiapump = 2132018186;

    public static int dia_minimumis5h = 2132018187;

    public static int dia_profile = 2132018188;

    public static int dia_valuemustbedetermined = 2132018191;

    public static int dia_whatmeansdia = 2132018192;

    public static int disconnectpump_hint = 2132018325;

    public static int disk_full = 2132018331;

    public static int doyouwantresetstart = 2132018345;

    public static int dst_in_24h_warning = 2132018347;

    public static int dst_loop_disabled_warning = 2132018348;

    public static int dst_plugin_name = 2132018349;

    public static int exercise_15g = 2132018459;

    public static int exercise_hint1 = 2132018460;

    public static int exercise_label = 2132018461;

    public static int exercise_setfinished = 2132018462;

    public static int exercise_settt = 2132018463;

    public static int exercise_setunchanged = 2132018464;

    public static int exercise_whattodo = 2132018465;

    public static int exerciseprofile_hint1 = 2132018466;

    public static int exerciseprofile_label = 2132018467;

    public static int exerciseprofile_leaveat100 = 2132018468;

    public static int exerciseprofile_suspendloop = 2132018469;

    public static int exerciseprofile_switchprofileabove100 = 2132018470;

    public static int exerciseprofile_switchprofilebelow100 = 2132018471;

    public static int exerciseprofile_whattodo = 2132018472;

    public static int extendedcarbs_fat = 2132018493;

    public static int extendedcarbs_free = 2132018494;

    public static int extendedcarbs_future = 2132018495;

    public static int extendedcarbs_handling = 2132018496;

    public static int extendedcarbs_hint1 = 2132018497;

    public static int extendedcarbs_label = 2132018498;

    public static int extendedcarbs_rescue = 2132018499;

    public static int failedretrievetime = 2132018506;

    public static int hardlimit = 2132018597;

    public static int hasbgdata = 2132018598;

    public static int hypott_0basal = 2132018632;

    public static int hypott_exercise = 2132018633;

    public static int hypott_hint1 = 2132018634;

    public static int hypott_label = 2132018635;

    public static int hypott_preventoversmb = 2132018636;

    public static int hypott_whenhypott = 2132018637;

    public static int hypott_wrongbasal = 2132018638;

    public static int ic_decreasingvalue = 2132018639;

    public static int ic_different = 2132018640;

    public static int ic_hint1 = 2132018641;

    public static int ic_increasingvalue = 2132018642;

    public static int ic_isf = 2132018643;

    public static int ic_label_exam = 2132018645;

    public static int ic_meaning = 2132018647;

    public static int ic_multiple = 2132018648;

    public static int ic_noeffect = 2132018649;

    public static int insulin_actrapid = 2132018679;

    public static int insulin_fiasp = 2132018681;

    public static int insulin_hint1 = 2132018682;

    public static int insulin_humalog = 2132018683;

    public static int insulin_novorapid = 2132018686;

    public static int insulin_plugins = 2132018690;

    public static int insulin_ultrarapid = 2132018696;

    public static int iob_hightemp = 2132018713;

    public static int iob_negiob = 2132018715;

    public static int iob_posiob = 2132018716;

    public static int iob_value = 2132018718;

    public static int isf_decreasingvalue = 2132018723;

    public static int isf_hint1 = 2132018724;

    public static int isf_hint2 = 2132018725;

    public static int isf_increasingvalue = 2132018726;

    public static int isf_label_exam = 2132018728;

    public static int isf_noeffect = 2132018730;

    public static int isf_preferences = 2132018731;

    public static int isf_profile = 2132018732;

    public static int key_last_expired_versionchecker_warning = 2132018901;

    public static int key_last_revoked_certs_check = 2132018904;

    public static int key_last_successful_version_check_timestamp = 2132018905;

    public static int key_last_versionchecker_plugin_warning_timestamp = 2132018906;

    public static int key_last_versionchecker_warning = 2132018907;

    public static int key_objectives_request_code = 2132018990;

    public static int key_snooze_dst_in24h = 2132019102;

    public static int key_snooze_loop_disabled = 2132019103;

    public static int limitingcarbs = 2132019208;

    public static int limitingextendedbolus = 2132019209;

    public static int loopenabled = 2132019257;

    public static int maxiobset = 2132019330;

    public static int maxvalueinpreferences = 2132019331;

    public static int new_version_warning = 2132019544;

    public static int noisycgm_checksmoothing = 2132019572;

    public static int noisycgm_hint1 = 2132019573;

    public static int noisycgm_label = 2132019574;

    public static int noisycgm_nothing = 2132019575;

    public static int noisycgm_pause = 2132019576;

    public static int noisycgm_replacesensor = 2132019577;

    public static int noisycgm_whattodo = 2132019578;

    public static int not_completed_yet = 2132019583;

    public static int notconnected = 2132019591;

    public static int nsclient_data = 2132019658;

    public static int nsclient_dexcomfollow = 2132019659;

    public static int nsclient_fullcontrol = 2132019660;

    public static int nsclient_hint1 = 2132019661;

    public static int nsclient_howcanyou = 2132019662;

    public static int nsclient_label = 2132019663;

    public static int nsclient_lorbelio = 2132019664;

    public static int nth_objective = 2132019669;

    public static int objectivenotfinished = 2132019673;

    public static int objectivenotstarted = 2132019674;

    public static int objectives2_cloud = 2132019676;

    public static int objectives2_easyrestore = 2132019677;

    public static int objectives2_internalstorage = 2132019678;

    public static int objectives2_label = 2132019679;

    public static int objectives2_maintenance = 2132019680;

    public static int objectives_0_gate = 2132019681;

    public static int objectives_0_learned = 2132019682;

    public static int objectives_0_objective = 2132019683;

    public static int objectives_afterchange = 2132019684;

    public static int objectives_afterinitialsetup = 2132019685;

    public static int objectives_afterobjective = 2132019686;

    public static int objectives_auto_gate = 2132019687;

    public static int objectives_auto_learned = 2132019688;

    public static int objectives_auto_objective = 2132019689;

    public static int objectives_autosens_gate = 2132019690;

    public static int objectives_autosens_learned = 2132019691;

    public static int objectives_autosens_objective = 2132019692;

    public static int objectives_bgavailableinns = 2132019693;

    public static int objectives_button_start = 2132019694;

    public static int objectives_button_unfinish = 2132019695;

    public static int objectives_button_unstart = 2132019696;

    public static int objectives_button_verify = 2132019697;

    public static int objectives_dyn_isf_gate = 2132019698;

    public static int objectives_dyn_isf_learned = 2132019699;

    public static int objectives_dyn_isf_objective = 2132019700;

    public static int objectives_exam_gate = 2132019701;

    public static int objectives_exam_learned_basaltest = 2132019702;

    public static int objectives_exam_learned_breadgrams = 2132019703;

    public static int objectives_exam_learned_cob = 2132019704;

    public static int objectives_exam_learned_dia = 2132019705;

    public static int objectives_exam_learned_ecarbs = 2132019706;

    public static int objectives_exam_learned_exercise = 2132019707;

    public static int objectives_exam_learned_exercise2 = 2132019708;

    public static int objectives_exam_learned_hypott = 2132019709;

    public static int objectives_exam_learned_ic = 2132019710;

    public static int objectives_exam_learned_insulin = 2132019711;

    public static int objectives_exam_learned_iob = 2132019712;

    public static int objectives_exam_learned_isf = 2132019713;

    public static int objectives_exam_learned_noisycgm = 2132019714;

    public static int objectives_exam_learned_nsclient = 2132019715;

    public static int objectives_exam_learned_objectives = 2132019716;

    public static int objectives_exam_learned_objectives2 = 2132019717;

    public static int objectives_exam_learned_prerequisites = 2132019718;

    public static int objectives_exam_learned_prerequisites2 = 2132019719;

    public static int objectives_exam_learned_profileswitch = 2132019720;

    public static int objectives_exam_learned_profileswitch4 = 2132019721;

    public static int objectives_exam_learned_profileswitchtime = 2132019722;

    public static int objectives_exam_learned_pumpdisconnect = 2132019723;

    public static int objectives_exam_learned_sensitivity = 2132019724;

    public static int objectives_exam_learned_wrongcarbs = 2132019725;

    public static int objectives_exam_objective = 2132019726;

    public static int objectives_hint = 2132019727;

    public static int objectives_hint1 = 2132019728;

    public static int objectives_hint2 = 2132019729;

    public static int objectives_howtosave = 2132019730;

    public static int objectives_label = 2132019731;

    public static int objectives_manualenacts = 2132019732;

    public static int objectives_maxbasal_gate = 2132019733;

    public static int objectives_maxbasal_learned = 2132019734;

    public static int objectives_maxbasal_objective = 2132019735;

    public static int objectives_maxiob_gate = 2132019736;

    public static int objectives_maxiob_learned = 2132019737;

    public static int objectives_maxiob_objective = 2132019738;

    public static int objectives_maxiobzero_gate = 2132019739;

    public static int objectives_maxiobzero_learned = 2132019740;

    public static int objectives_maxiobzero_objective = 2132019741;

    public static int objectives_next_button = 2132019742;

    public static int objectives_notesettings = 2132019743;

    public static int objectives_openloop_gate = 2132019744;

    public static int objectives_openloop_learned = 2132019745;

    public static int objectives_openloop_objective = 2132019746;

    public static int objectives_previous_button = 2132019747;

    public static int objectives_pumpstatusavailableinns = 2132019748;

    public static int objectives_shortname = 2132019749;

    public static int objectives_smb_gate = 2132019750;

    public static int objectives_smb_learned = 2132019751;

    public static int objectives_smb_objective = 2132019752;

    public static int objectives_usage_gate = 2132019753;

    public static int objectives_usage_learned = 2132019754;

    public static int objectives_usage_objective = 2132019755;

    public static int objectives_useactions = 2132019756;

    public static int objectives_usedisconnectpump = 2132019757;

    public static int objectives_useloop = 2132019758;

    public static int objectives_useprofileswitch = 2132019759;

    public static int objectives_usereconnectpump = 2132019760;

    public static int objectives_usescale = 2132019761;

    public static int objectives_usetemptarget = 2132019762;

    public static int offlineprofile_hint1 = 2132019764;

    public static int offlineprofile_label = 2132019765;

    public static int offlineprofile_nsprofile = 2132019766;

    public static int offlineprofile_whatprofile = 2132019767;

    public static int old_version = 2132019771;

    public static int other_medication_label = 2132020102;

    public static int other_medication_text = 2132020103;

    public static int phone_checker = 2132020250;

    public static int prerequisites2_device = 2132020304;

    public static int prerequisites2_hint1 = 2132020305;

    public static int prerequisites2_internet = 2132020306;

    public static int prerequisites2_label = 2132020307;

    public static int prerequisites2_profile = 2132020308;

    public static int prerequisites2_supportedcgm = 2132020309;

    public static int prerequisites2_what = 2132020310;

    public static int prerequisites_beanandroiddeveloper = 2132020311;

    public static int prerequisites_computer = 2132020312;

    public static int prerequisites_determinedcorrectprofile = 2132020313;

    public static int prerequisites_githubaccount = 2132020314;

    public static int prerequisites_googleaccount = 2132020315;

    public static int prerequisites_hint1 = 2132020316;

    public static int prerequisites_label = 2132020317;

    public static int prerequisites_lorbelio = 2132020318;

    public static int prerequisites_own670g = 2132020319;

    public static int prerequisites_phone = 2132020320;

    public static int prerequisites_pump = 2132020321;

    public static int prerequisites_smartwatch = 2132020322;

    public static int prerequisites_supportedcgm = 2132020323;

    public static int prerequisites_tidepoolaccount = 2132020324;

    public static int prerequisites_what = 2132020325;

    public static int profileswitch2_basalhigher = 2132020365;

    public static int profileswitch2_bghigher = 2132020366;

    public static int profileswitch2_bgunchanged = 2132020367;

    public static int profileswitch2_isfhigher = 2132020368;

    public static int profileswitch2_label = 2132020369;

    public static int profileswitch2_pctwillchange = 2132020370;

    public static int profileswitch4_internet = 2132020371;

    public static int profileswitch4_label = 2132020372;

    public static int profileswitch4_multi = 2132020373;

    public static int profileswitch4_rates = 2132020374;

    public static int profileswitch4_sufficient = 2132020375;

    public static int profileswitch_basallower = 2132020376;

    public static int profileswitch_hint1 = 2132020377;

    public static int profileswitch_iclower = 2132020378;

    public static int profileswitch_isfhigher = 2132020379;

    public static int profileswitch_label = 2132020381;

    public static int profileswitch_pctwillchange = 2132020382;

    public static int profileswitch_unchanged = 2132020383;

    public static int profileswitchtime_100 = 2132020384;

    public static int profileswitchtime_2 = 2132020385;

    public static int profileswitchtime__2 = 2132020386;

    public static int profileswitchtime_hint1 = 2132020387;

    public static int profileswitchtime_iwant = 2132020388;

    public static int profileswitchtime_label = 2132020389;

    public static int profileswitchtime_tt = 2132020390;

    public static int pumpdisconnect_hint1 = 2132020461;

    public static int pumpdisconnect_label = 2132020462;

    public static int pumpdisconnect_missinginsulin = 2132020463;

    public static int pumpdisconnect_notstop = 2132020464;

    public static int pumpdisconnect_openloop = 2132020465;

    public static int pumpdisconnect_unnecessary = 2132020466;

    public static int pumpdisconnect_whattodo = 2132020467;

    public static int pumpisnottempbasalcapable = 2132020470;

    public static int recalculated_data_used = 2132020494;

    public static int requestcode = 2132020524;

    public static int requirementnotmet = 2132020527;

    public static int running_invalid_version = 2132020621;

    public static int safety = 2132020622;

    public static int sensitivity_adjust = 2132020647;

    public static int sensitivity_cannula = 2132020648;

    public static int sensitivity_edit = 2132020649;

    public static int sensitivity_hint1 = 2132020650;

    public static int sensitivity_hint2 = 2132020651;

    public static int sensitivity_label = 2132020652;

    public static int sensitivity_time = 2132020657;

    public static int sensitivity_which = 2132020660;

    public static int signature_verifier = 2132020725;

    public static int smbalwaysdisabled = 2132020737;

    public static int smbnotallowedinopenloopmode = 2132020738;

    public static int storage = 2132020910;

    public static int suspendloop_doigetinsulin = 2132020977;

    public static int suspendloop_no = 2132020979;

    public static int suspendloop_yes = 2132020980;

    public static int synchaswritepermission = 2132020991;

    public static int time_elapsed = 2132021054;

    public static int treatmentssafety_title = 2132021102;

    public static int troubleshooting_fb = 2132021108;

    public static int troubleshooting_gitter = 2132021109;

    public static int troubleshooting_hint1 = 2132021110;

    public static int troubleshooting_hint2 = 2132021111;

    public static int troubleshooting_hint3 = 2132021112;

    public static int troubleshooting_label = 2132021113;

    public static int troubleshooting_wheretoask = 2132021114;

    public static int troubleshooting_wiki = 2132021115;

    public static int troubleshooting_yourendo = 2132021116;

    public static int unfinshed_button = 2132021226;

    public static int update_asap = 2132021252;

    public static int update_askfriend = 2132021253;

    public static int update_git = 2132021254;

    public static int update_hint1 = 2132021255;

    public static int update_keys = 2132021256;

    public static int update_label = 2132021257;

    public static int update_neverupdate = 2132021258;

    public static int useaction_hint = 2132021270;

    public static int usescale_hint = 2132021274;

    public static int usetemptarget_hint = 2132021275;

    public static int version_checker = 2132021286;

    public static int version_expire = 2132021287;

    public static int versionavailable = 2132021288;

    public static int very_old_version = 2132021291;

    public static int what_i_ve_learned = 2132021355;

    public static int whatistrue = 2132021356;

    public static int wronganswer = 2132021380;

    public static int wrongcarbs_addinsulin = 2132021381;

    public static int wrongcarbs_bolus = 2132021382;

    public static int wrongcarbs_donothing = 2132021383;

    public static int wrongcarbs_label = 2132021384;

    public static int wrongcarbs_treatmentstab = 2132021385;

    public static int wrongcarbs_whattodo = 2132021386;

    public static int wronginsulin_careportal = 2132021387;

    public static int wronginsulin_compare = 2132021388;

    public static int wronginsulin_donothing = 2132021389;

    public static int wronginsulin_label = 2132021390;

    public static int wronginsulin_prime = 2132021391;

    public static int wronginsulin_whattodo = 2132021392;
  }

  public static final class xml {
    private xml() {}

    public static int pref_safety = 2132213799;
  }
}
