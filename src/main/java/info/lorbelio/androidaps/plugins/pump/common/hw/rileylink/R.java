package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink;

public final class R {

  private R() {}

  public static final class id {
    public static int battery_level = 2131361985;

    public static int battery_level_row = 2131361986;

    public static int configured_device_model = 2131362206;

    public static int configured_riley_link_address = 2131362207;

    public static int configured_riley_link_name = 2131362208;

    public static int connected_device_details = 2131362212;

    public static int connected_device_model = 2131362213;

    public static int connection_error = 2131362215;

    public static int connection_status = 2131362216;

    public static int device_type = 2131362295;

    public static int extended_bolus_card = 2131362386;

    public static int firmware_version = 2131362415;

    public static int history_description = 2131362462;

    public static int history_list = 2131362463;

    public static int history_source = 2131362464;

    public static int history_time = 2131362465;

    public static int last_device_contact = 2131362546;

    public static int last_used_frequency = 2131362547;

    public static int pager = 2131362840;

    public static int pump_frequency = 2131362950;

    public static int refresh = 2131362993;

    public static int riley_link_ble_config_button_remove_riley_link = 2131363018;

    public static int riley_link_ble_config_button_scan_stop = 2131363019;

    public static int riley_link_ble_config_currently_selected_riley_link_address = 2131363020;

    public static int riley_link_ble_config_currently_selected_riley_link_name = 2131363021;

    public static int riley_link_ble_config_scan_device_list = 2131363022;

    public static int riley_link_ble_config_scan_item_device_address = 2131363023;

    public static int riley_link_ble_config_scan_item_device_name = 2131363024;

    public static int riley_link_ble_config_scan_start = 2131363025;

    public static int rileylink_device_action = 2131363027;

    public static int rileylink_device_label = 2131363028;

    public static int rileylink_miScan = 2131363029;

    public static int serial_number = 2131363093;

    public static int tabLayout = 2131363174;

    private id() {}
  }

  public static final class layout {
    public static int riley_link_ble_config_activity = 2131558688;

    public static int riley_link_ble_config_scan_item = 2131558689;

    public static int rileylink_status = 2131558690;

    public static int rileylink_status_device_item = 2131558691;

    public static int rileylink_status_general = 2131558692;

    public static int rileylink_status_history = 2131558693;

    public static int rileylink_status_history_item = 2131558694;

    private layout() {}
  }

  public static final class menu {
    public static int menu_rileylink_ble_scan = 2131689476;

    private menu() {}
  }

  public static final class plurals {
    public static int duration_days = 2131886082;

    public static int duration_hours = 2131886083;

    private plurals() {}
  }

  public static final class string {
    public static int key_medtronic_encoding = 2132018924;

    public static int key_medtronic_pump_encoding_4b6b_local = 2132018934;

    public static int key_medtronic_pump_encoding_4b6b_rileylink = 2132018935;

    public static int key_orange_use_scanning = 2132019046;

    public static int key_riley_link_show_battery_level = 2132019067;

    public static int key_rileylink_mac_address = 2132019068;

    public static int key_rileylink_name = 2132019069;

    public static int medtronic_pump_status = 2132019401;

    public static int orange_use_scanning_level = 2132020100;

    public static int orange_use_scanning_level_summary = 2132020101;

    public static int riley_link_ble_config_button_scan_start = 2132020550;

    public static int riley_link_ble_config_connected_never = 2132020551;

    public static int riley_link_ble_config_no_riley_link_selected = 2132020552;

    public static int riley_link_ble_config_remove_riley_link = 2132020553;

    public static int riley_link_ble_config_remove_riley_link_confirmation = 2132020554;

    public static int riley_link_ble_config_remove_riley_link_confirmation_title = 2132020555;

    public static int riley_link_ble_config_scan_currently_selected_riley_link = 2132020556;

    public static int riley_link_ble_config_scan_error = 2132020557;

    public static int riley_link_ble_config_scan_finished = 2132020558;

    public static int riley_link_ble_config_scan_scanning = 2132020559;

    public static int riley_link_ble_config_scan_selected = 2132020560;

    public static int riley_link_ble_config_scan_stop = 2132020561;

    public static int riley_link_ble_config_scan_title = 2132020562;

    public static int riley_link_common_no = 2132020563;

    public static int riley_link_common_yes = 2132020564;

    public static int riley_link_show_battery_level = 2132020565;

    public static int riley_link_show_battery_level_summary = 2132020566;

    public static int rileylink_address = 2132020568;

    public static int rileylink_battery_level = 2132020569;

    public static int rileylink_battery_level_value = 2132020570;

    public static int rileylink_configuration = 2132020571;

    public static int rileylink_configured_device_model = 2132020572;

    public static int rileylink_connected_device_model = 2132020573;

    public static int rileylink_connection_error = 2132020574;

    public static int rileylink_connection_status = 2132020575;

    public static int rileylink_device = 2132020576;

    public static int rileylink_device_type = 2132020577;

    public static int rileylink_error_bt_disabled = 2132020578;

    public static int rileylink_error_no_bt_adapter = 2132020579;

    public static int rileylink_error_not_rl = 2132020580;

    public static int rileylink_error_pod_unreachable = 2132020581;

    public static int rileylink_error_pump_unreachable = 2132020582;

    public static int rileylink_error_tuneup_failed = 2132020583;

    public static int rileylink_error_unreachable = 2132020584;

    public static int rileylink_firmware_version = 2132020585;

    public static int rileylink_firmware_version_value = 2132020586;

    public static int rileylink_firmware_version_value_orange = 2132020587;

    public static int rileylink_last_device_contact = 2132020588;

    public static int rileylink_last_used_frequency = 2132020589;

    public static int rileylink_name = 2132020590;

    public static int rileylink_pump_frequency = 2132020591;

    public static int rileylink_pump_frequency_value = 2132020592;

    public static int rileylink_pump_serial_number = 2132020593;

    public static int rileylink_settings_tab1 = 2132020594;

    public static int rileylink_settings_tab2 = 2132020595;

    public static int rileylink_state_bt_error = 2132020596;

    public static int rileylink_state_bt_init = 2132020597;

    public static int rileylink_state_bt_ready = 2132020598;

    public static int rileylink_state_connected = 2132020599;

    public static int rileylink_state_not_started = 2132020600;

    public static int rileylink_state_pc_error = 2132020601;

    public static int rileylink_state_pc_tune_up = 2132020602;

    public static int rileylink_state_rl_error = 2132020603;

    public static int rileylink_state_rl_init = 2132020604;

    public static int rileylink_state_rl_ready = 2132020605;

    public static int rileylink_status = 2132020606;

    public static int rileylink_target_device_medtronic = 2132020607;

    public static int rileylink_target_device_omnipod = 2132020608;

    public static int rileylink_title = 2132020609;

    public static int title_activity_rileylink_settings = 2132021078;

    private string() {}
  }
}
