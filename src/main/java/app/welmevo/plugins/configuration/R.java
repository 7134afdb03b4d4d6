package app.welmevo.plugins.configuration;

public final class R {
    private R() {}

    public static final class array {
        public static int unitsArray=2130903085;

        public static int unitsValues=2130903086;

        private array() {}
    }

    public static final class drawable {
        public static int ic_database_cleanup=2131231016;

        public static int ic_excel=2131231026;

        public static int ic_export_settings=2131231027;

        public static int ic_header_error=2131231037;

        public static int ic_header_export=2131231038;

        public static int ic_header_import=2131231039;

        public static int ic_header_log=2131231041;

        public static int ic_import_settings=2131231046;

        public static int ic_log_delete=2131231061;

        public static int ic_log_settings=2131231062;

        public static int ic_meta_date=2131231080;

        public static int ic_meta_encryption=2131231081;

        public static int ic_meta_error=2131231082;

        public static int ic_meta_flavour=2131231083;

        public static int ic_meta_format=2131231084;

        public static int ic_meta_model=2131231085;

        public static int ic_meta_name=2131231086;

        public static int ic_meta_ok=2131231087;

        public static int ic_meta_version=2131231088;

        public static int ic_meta_warning=2131231089;

        public static int ic_reset_database=2131231134;

        public static int ic_send_log=2131231137;

        private drawable() {}
    }

    public static final class id {
        public static int author=2131361935;

        public static int careportal_cardview=2131362105;

        public static int categories=2131362110;

        public static int category_description=2131362112;

        public static int category_plugins=2131362113;

        public static int category_title=2131362114;

        public static int cleanup_db=2131362138;

        public static int created_at=2131362237;

        public static int custom_name=2131362247;

        public static int custom_watchface=2131362248;

        public static int cwf_pref_number=2131362253;

        public static int cwf_version=2131362254;

        public static int details_webview=2131362290;

        public static int export_csv=2131362381;

        public static int filelist_dir=2131362393;

        public static int filelist_name=2131362394;

        public static int finish_button=2131362412;

        public static int frame_layout=2131362435;

        public static int log=2131362572;

        public static int log_delete=2131362575;

        public static int log_send=2131362577;

        public static int logsettings_description=2131362581;

        public static int logsettings_visibility=2131362582;

        public static int main_layout=2131362591;

        public static int meta_app_version=2131362636;

        public static int meta_date_time=2131362637;

        public static int meta_date_time_icon=2131362638;

        public static int meta_device_name=2131362639;

        public static int meta_variant_format=2131362640;

        public static int metaline_name=2131362643;

        public static int misc=2131362648;

        public static int nav=2131362684;

        public static int nav_export=2131362691;

        public static int nav_import=2131362697;

        public static int nav_logsettings=2131362698;

        public static int nav_plugin_preferences=2131362699;

        public static int nav_resetdb=2131362703;

        public static int next_button=2131362721;

        public static int placeholder=2131362875;

        public static int plugin_description=2131362877;

        public static int plugin_enabled_exclusive=2131362878;

        public static int plugin_enabled_inclusive=2131362879;

        public static int plugin_icon=2131362880;

        public static int plugin_icon2=2131362881;

        public static int plugin_name=2131362882;

        public static int plugin_preferences=2131362883;

        public static int plugin_visibility=2131362884;

        public static int pref_info=2131362901;

        public static int pref_warning=2131362907;

        public static int previous_button=2131362912;

        public static int recyclerview=2131362992;

        public static int reset=2131363005;

        public static int scroll_content_frame=2131363065;

        public static int spacer=2131363123;

        public static int status_icon=2131363149;

        public static int summary_details_btn=2131363160;

        public static int summary_icon=2131363161;

        public static int summary_table=2131363162;

        public static int summary_text=2131363163;

        public static int sw_content=2131363168;

        public static int sw_content_fields=2131363169;

        public static int sw_scrollview=2131363170;

        public static int unlock=2131363358;

        private id() {}
    }

    public static final class layout {
        public static int activity_logsetting=2131558435;

        public static int activity_setupwizard=2131558442;

        public static int activity_single_fragment=2131558443;

        public static int configbuilder_fragment=2131558464;

        public static int configbuilder_single_category=2131558465;

        public static int configbuilder_single_plugin=2131558466;

        public static int custom_watchface_import_list_activity=2131558468;

        public static int custom_watchface_import_list_item=2131558469;

        public static int dialog_alert_import_summary=2131558505;

        public static int import_summary_details=2131558559;

        public static int import_summary_item=2131558560;

        public static int logsettings_item=2131558565;

        public static int maintenance_fragment=2131558572;

        public static int maintenance_import_list_activity=2131558573;

        public static int maintenance_import_list_item=2131558574;

        private layout() {}
    }

    public static final class menu {
        public static int menu_single_fragment=2131689477;

        private menu() {}
    }

    public static final class string {
        public static int a11y_open_settings=2132017189;

        public static int alert_dialog_permission_battery_optimization_failed=2132017286;

        public static int alert_dialog_storage_permission_text=2132017287;

        public static int allow_automated_crash_reporting=2132017364;

        public static int allow_hardware_pump_text=2132017365;

        public static int apsmode_title=2132017393;

        public static int askforpermission=2132017396;

        public static int check_preferences_before_import=2132017672;

        public static int check_preferences_cannot_import=2132017673;

        public static int check_preferences_dangerous_import=2132017674;

        public static int check_preferences_details_btn=2132017675;

        public static int check_preferences_details_title=2132017676;

        public static int check_preferences_import_anyway_btn=2132017677;

        public static int check_preferences_import_btn=2132017678;

        public static int common_values=2132017924;

        public static int config_builder=2132017928;

        public static int config_builder_shortname=2132017929;

        public static int configbuilder_aps=2132017930;

        public static int configbuilder_aps_description=2132017931;

        public static int configbuilder_bgsource=2132017932;

        public static int configbuilder_bgsource_description=2132017933;

        public static int configbuilder_constraints_description=2132017934;

        public static int configbuilder_general=2132017935;

        public static int configbuilder_general_description=2132017936;

        public static int configbuilder_insulin_description=2132017938;

        public static int configbuilder_loop=2132017939;

        public static int configbuilder_loop_description=2132017940;

        public static int configbuilder_nightscoutversion_label=2132017941;

        public static int configbuilder_profile=2132017942;

        public static int configbuilder_profile_description=2132017943;

        public static int configbuilder_pump=2132017944;

        public static int configbuilder_pump_description=2132017945;

        public static int configbuilder_sensitivity=2132017946;

        public static int configbuilder_sensitivity_description=2132017947;

        public static int configbuilder_smoothing=2132017948;

        public static int configbuilder_smoothing_description=2132017949;

        public static int configbuilder_sync=2132017950;

        public static int configbuilder_sync_description=2132017951;

        public static int current_master_password=2132017983;

        public static int data_choices=2132018082;

        public static int database_cleanup=2132018086;

        public static int delete_logs=2132018107;

        public static int description_config_builder=2132018120;

        public static int description_maintenance=2132018128;

        public static int diawarning=2132018310;

        public static int different_password_used=2132018311;

        public static int display_settings=2132018333;

        public static int doprofileswitch=2132018344;

        public static int end_user_license_agreement=2132018401;

        public static int end_user_license_agreement_i_understand=2132018402;

        public static int end_user_license_agreement_text=2132018403;

        public static int engineering_mode_enabled=2132018404;

        public static int error_asking_for_permissions=2132018421;

        public static int exitwizard=2132018475;

        public static int export_to=2132018479;

        public static int exported=2132018480;

        public static int exported_ago=2132018481;

        public static int exported_at=2132018482;

        public static int exported_less_than_hour_ago=2132018483;

        public static int fabric_upload=2132018502;

        public static int filenotfound=2132018512;

        public static int goto_main_try_again=2132018590;

        public static int high_mark=2132018606;

        public static int high_mark_comment=2132018607;

        public static int identification=2132018653;

        public static int import_from=2132018658;

        public static int import_setting=2132018659;

        public static int in_directory=2132018662;

        public static int key_i_understand=2132018874;

        public static int key_logshipper_amount=2132018912;

        public static int key_maintenance_logs_amount=2132018917;

        public static int key_maintenance_logs_email=2132018918;

        public static int key_setupwizard_processed=2132019079;

        public static int log_files=2132019230;

        public static int low_mark=2132019263;

        public static int low_mark_comment=2132019264;

        public static int maintenance=2132019289;

        public static int maintenance_amount=2132019290;

        public static int maintenance_email=2132019291;

        public static int maintenance_settings=2132019292;

        public static int maintenance_shortname=2132019293;

        public static int master_password_missing=2132019297;

        public static int master_password_summary=2132019298;

        public static int master_password_will_be_replaced=2132019299;

        public static int metadata_format_debug=2132019413;

        public static int metadata_format_new=2132019414;

        public static int metadata_format_other=2132019415;

        public static int metadata_label_aaps_flavour=2132019416;

        public static int metadata_label_aaps_version=2132019417;

        public static int metadata_label_created_at=2132019418;

        public static int metadata_label_device_model=2132019419;

        public static int metadata_label_device_name=2132019420;

        public static int metadata_label_encryption=2132019421;

        public static int metadata_label_format=2132019422;

        public static int metadata_urgent_different_version=2132019430;

        public static int metadata_warning_date_format=2132019431;

        public static int metadata_warning_different_device=2132019432;

        public static int metadata_warning_different_flavour=2132019433;

        public static int metadata_warning_different_version=2132019434;

        public static int metadata_warning_old_export=2132019435;

        public static int metadata_warning_outdated_format=2132019436;

        public static int miscellaneous=2132019444;

        public static int nav_export=2132019522;

        public static int nav_logsettings=2132019524;

        public static int nav_preferences=2132019526;

        public static int nav_resetdb=2132019530;

        public static int nav_setupwizard=2132019531;

        public static int need_location_permission=2132019533;

        public static int need_storage_permission=2132019534;

        public static int need_system_window_permission=2132019535;

        public static int need_whitelisting=2132019536;

        public static int next_button=2132019546;

        public static int nsclient_version_does_not_match=2132019668;

        public static int old_master_password=2132019770;

        public static int password_preferences_encrypt_prompt=2132020152;

        public static int patient_name=2132020238;

        public static int patient_name_summary=2132020240;

        public static int permission=2132020249;

        public static int prefdecrypt_issue_missing_file_hash=2132020285;

        public static int prefdecrypt_issue_modified=2132020286;

        public static int prefdecrypt_issue_parsing=2132020287;

        public static int prefdecrypt_issue_wrong_algorithm=2132020288;

        public static int prefdecrypt_issue_wrong_format=2132020289;

        public static int prefdecrypt_issue_wrong_pass=2132020290;

        public static int prefdecrypt_settings_secure=2132020291;

        public static int prefdecrypt_settings_tampered=2132020292;

        public static int prefdecrypt_settings_unencrypted=2132020293;

        public static int prefdecrypt_wrong_json=2132020294;

        public static int prefdecrypt_wrong_password=2132020295;

        public static int preferences_export_canceled=2132020297;

        public static int preferences_import_canceled=2132020298;

        public static int preferences_import_impossible=2132020299;

        public static int preferences_import_list_title=2132020300;

        public static int previous_button=2132020333;

        public static int privacy_settings=2132020337;

        public static int privacy_summary=2132020338;

        public static int profile=2132020341;

        public static int protection=2132020393;

        public static int readstatus=2132020492;

        public static int request=2132020522;

        public static int reset_db_confirm=2132020534;

        public static int resettodefaults=2132020537;

        public static int restartingapp=2132020542;

        public static int send_all_logs=2132020641;

        public static int setting_imported=2132020669;

        public static int setupwizard_aps_description=2132020681;

        public static int setupwizard_finish=2132020682;

        public static int setupwizard_loop_description=2132020683;

        public static int setupwizard_preferred_aps_mode=2132020684;

        public static int setupwizard_pump_pump_not_initialized=2132020685;

        public static int setupwizard_pump_riley_link_status=2132020686;

        public static int setupwizard_pump_waiting_for_riley_link_connection=2132020687;

        public static int setupwizard_sensitivity_description=2132020688;

        public static int setupwizard_sensitivity_url=2132020689;

        public static int setupwizard_units_prompt=2132020690;

        public static int startobjective=2132020863;

        public static int status=2132020869;

        public static int storedsettingsfound=2132020911;

        public static int summary_email_for_crash_report=2132020968;

        public static int syncinfotext=2132020992;

        public static int ue_exported=2132021129;

        public static int units=2132021238;

        public static int wear_import_custom_watchface_title=2132021328;

        public static int welcome=2132021352;

        public static int welcometosetupwizard=2132021354;

        private string() {}
    }

    public static final class xml {
        public static int pref_datachoices=2132213778;

        public static int pref_maintenance=2132213788;

        private xml() {}
    }
}
