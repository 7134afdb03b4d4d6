package info.lorbelio.pump.common;

public final class R {

    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int pump_ble_config_button_remove = 0x7f0a047c;

        public static int pump_ble_config_button_scan_stop = 0x7f0a047d;

        public static int pump_ble_config_currently_selected_pump_address = 0x7f0a047e;

        public static int pump_ble_config_currently_selected_pump_name = 0x7f0a047f;

        public static int pump_ble_config_currently_selected_text = 0x7f0a0480;

        public static int pump_ble_config_scan_device_list = 0x7f0a0481;

        public static int pump_ble_config_scan_item_device_address = 0x7f0a0482;

        public static int pump_ble_config_scan_item_device_name = 0x7f0a0483;

        public static int pump_ble_config_scan_start = 0x7f0a0484;

        public static int pump_ble_config_scan_title = 0x7f0a0485;

        public static int pump_history_description = 0x7f0a0487;

        public static int pump_history_recycler_view = 0x7f0a0488;

        public static int pump_history_root = 0x7f0a0489;

        public static int pump_history_source = 0x7f0a048a;

        public static int pump_history_status = 0x7f0a048b;

        public static int pump_history_text = 0x7f0a048c;

        public static int pump_history_time = 0x7f0a048d;

        public static int pump_history_top = 0x7f0a048e;

        public static int pump_history_type = 0x7f0a048f;

        public static int pump_history_type_text = 0x7f0a0490;

    }
    public static final class layout {
        private layout() {
        }

        public static int pump_ble_config_activity = 0x7f0d011b;

        public static int pump_ble_config_scan_item = 0x7f0d011c;

        public static int pump_history_activity = 0x7f0d011d;

        public static int pump_history_item = 0x7f0d011e;

    }
    public static final class plurals {
        private plurals() {
        }

        public static int daysago = 0x7f120001;

        public static int duration_days = 0x7f120002;

        public static int duration_hours = 0x7f120003;

        public static int hoursago = 0x7f120005;

    }
    public static final class string {
        private string() {
        }

        public static int ble_config_button_scan_start = 0x7f140175;

        public static int ble_config_connected_never = 0x7f140176;

        public static int ble_config_remove = 0x7f140177;

        public static int ble_config_scan_error = 0x7f140178;

        public static int ble_config_scan_finished = 0x7f140179;

        public static int ble_config_scan_scanning = 0x7f14017a;

        public static int ble_config_scan_selected = 0x7f14017b;

        public static int ble_config_scan_stop = 0x7f14017c;

        public static int ble_error_bt_disabled = 0x7f14017d;

        public static int ble_error_configured_pump_not_found = 0x7f14017e;

        public static int ble_error_encryption_failed = 0x7f14017f;

        public static int ble_error_failed_to_conn_to_ble_device = 0x7f140180;

        public static int ble_error_no_bt_adapter = 0x7f140181;

        public static int ble_error_pump_found_unbonded = 0x7f140182;

        public static int ble_error_pump_unreachable = 0x7f140183;

        public static int bolus_delivered_so_far = 0x7f140192;

        public static int common_resultok = 0x7f140301;

        public static int history_group_alarm = 0x7f1405b2;

        public static int history_group_all = 0x7f1405b3;

        public static int history_group_basal = 0x7f1405b4;

        public static int history_group_base = 0x7f1405b5;

        public static int history_group_bolus = 0x7f1405b6;

        public static int history_group_configuration = 0x7f1405b7;

        public static int history_group_events = 0x7f1405b8;

        public static int history_group_events_no_stat = 0x7f1405b9;

        public static int history_group_glucose = 0x7f1405ba;

        public static int history_group_notification = 0x7f1405bb;

        public static int history_group_other = 0x7f1405bc;

        public static int history_group_prime = 0x7f1405bd;

        public static int history_group_statistic = 0x7f1405be;

        public static int history_group_unknown = 0x7f1405bf;

        public static int pump_history_type = 0x7f140cbb;

        public static int pump_operation_not_supported_by_pump_driver = 0x7f140cc3;

        public static int pump_operation_not_yet_supported_by_pump = 0x7f140cc4;

        public static int pump_serial_number = 0x7f140cc7;

        public static int pump_settings_error_basal_profiles_not_enabled = 0x7f140cc9;

        public static int pump_settings_error_incorrect_basal_profile_selected = 0x7f140cca;

        public static int pump_settings_error_wrong_max_basal_set = 0x7f140ccb;

        public static int pump_settings_error_wrong_max_bolus_set = 0x7f140ccc;

        public static int pump_settings_error_wrong_tbr_type_set = 0x7f140ccd;

        public static int pump_status_active = 0x7f140cd1;

        public static int pump_status_busy = 0x7f140cd2;

        public static int pump_status_encrypt = 0x7f140cd3;

        public static int pump_status_error_comm = 0x7f140cd4;

        public static int pump_status_executing_command = 0x7f140cd5;

        public static int pump_status_initialized = 0x7f140cd6;

        public static int pump_status_invalid_config = 0x7f140cd7;

        public static int pump_status_never_contacted = 0x7f140cd8;

        public static int pump_status_not_initialized = 0x7f140cd9;

        public static int pump_status_pump_unreachable = 0x7f140cda;

        public static int pump_status_ready = 0x7f140cdb;

        public static int pump_status_sleeping = 0x7f140cdc;

        public static int pump_status_suspended = 0x7f140cdd;

        public static int pump_status_timeout_comm = 0x7f140cde;

        public static int pump_status_waking_up = 0x7f140cdf;

        public static int time_last_12_hours = 0x7f140f42;

        public static int time_last_2_days = 0x7f140f43;

        public static int time_last_3_hours = 0x7f140f44;

        public static int time_last_4_days = 0x7f140f45;

        public static int time_last_6_hours = 0x7f140f46;

        public static int time_last_hour = 0x7f140f47;

        public static int time_last_month = 0x7f140f48;

        public static int time_last_week = 0x7f140f49;

        public static int time_today = 0x7f140f4e;

    }
}
