package info.lorbelio.pump.combo;

public final class R {
    private R() {}

	public static final class array {
		public static int comboErrorDisplay = 0x7f030008;
		public static int comboErrorDisplayValues = 0x7f030009;

		private array() {}
	}

	public static final class drawable {
		public static int ic_combo = 0x7f080109;

		private drawable() {}
	}

	public static final class id {
		public static int combo_activity = 0x7f0a016d;
		public static int combo_base_basal_rate = 0x7f0a016e;
		public static int combo_bolus_count = 0x7f0a016f;
		public static int combo_connection_error_delimiter = 0x7f0a0170;
		public static int combo_connection_error_layout = 0x7f0a0171;
		public static int combo_connection_error_value = 0x7f0a0172;
		public static int combo_insulinstate = 0x7f0a0173;
		public static int combo_last_bolus = 0x7f0a0174;
		public static int combo_lastconnection = 0x7f0a0175;
		public static int combo_pumpstate_battery = 0x7f0a0176;
		public static int combo_refresh_button = 0x7f0a0177;
		public static int combo_state = 0x7f0a0178;
		public static int combo_tbr_count = 0x7f0a0179;
		public static int combo_temp_basal = 0x7f0a017a;
		public static int scrollView = 0x7f0a04f8;
		public static int serial_number = 0x7f0a0515;

		private id() {}
	}

	public static final class layout {
		public static int combopump_fragment = 0x7f0d003d;

		private layout() {}
	}

	public static final class string {
		public static int bolus_frequency_exceeded = 0x7f140197;
		public static int bolusstopped = 0x7f1401a4;
		public static int bolusstopping = 0x7f1401a5;
		public static int combo_activity_checking_for_history_changes = 0x7f14023b;
		public static int combo_activity_checking_pump_state = 0x7f14023c;
		public static int combo_activity_setting_basal_profile = 0x7f14023d;
		public static int combo_actvity_reading_basal_profile = 0x7f14023e;
		public static int combo_bolus_count = 0x7f14023f;
		public static int combo_bolus_rejected_due_to_pump_history_change = 0x7f140240;
		public static int combo_boluses_delivered = 0x7f140241;
		public static int combo_check_date = 0x7f140242;
		public static int combo_error_bolus_verification_failed = 0x7f140243;
		public static int combo_error_display_always = 0x7f140244;
		public static int combo_error_display_error = 0x7f140245;
		public static int combo_error_display_never = 0x7f140246;
		public static int combo_error_failure_reading_changed_basal_rate = 0x7f140247;
		public static int combo_error_multiple_boluses_with_identical_timestamp = 0x7f140248;
		public static int combo_error_no_bolus_delivered = 0x7f140249;
		public static int combo_error_no_connection_no_bolus_delivered = 0x7f14024a;
		public static int combo_error_partial_bolus_delivered = 0x7f14024b;
		public static int combo_error_updating_treatment_record = 0x7f14024c;
		public static int combo_force_disabled_notification = 0x7f14024d;
		public static int combo_high_temp_rejected_due_to_pump_history_changes = 0x7f14024e;
		public static int combo_invalid_setup = 0x7f14024f;
		public static int combo_is_in_error_state = 0x7f140250;
		public static int combo_last_bolus = 0x7f140251;
		public static int combo_low_suspend_forced_notification = 0x7f140252;
		public static int combo_no_pump_connection = 0x7f140253;
		public static int combo_notification_check_time_date = 0x7f140254;
		public static int combo_programming_bolus = 0x7f140255;
		public static int combo_pump_action_bolusing = 0x7f140256;
		public static int combo_pump_action_cancelling_tbr = 0x7f140257;
		public static int combo_pump_action_refreshing = 0x7f140258;
		public static int combo_pump_action_setting_tbr = 0x7f140259;
		public static int combo_pump_activity_label = 0x7f14025a;
		public static int combo_pump_battery_low_warrning = 0x7f14025b;
		public static int combo_pump_cartridge_low_warrning = 0x7f14025c;
		public static int combo_pump_connected_now = 0x7f14025d;
		public static int combo_pump_serial = 0x7f14025e;
		public static int combo_pump_state_initializing = 0x7f14025f;
		public static int combo_pump_state_label = 0x7f140260;
		public static int combo_pump_state_running = 0x7f140261;
		public static int combo_pump_state_suspended_by_user = 0x7f140262;
		public static int combo_pump_state_suspended_due_to_error = 0x7f140263;
		public static int combo_pump_tbr_cancelled_warrning = 0x7f140264;
		public static int combo_pump_unsupported_operation = 0x7f140265;
		public static int combo_reservoir_empty = 0x7f140266;
		public static int combo_reservoir_level_insufficient_for_bolus = 0x7f140267;
		public static int combo_reservoir_low = 0x7f140268;
		public static int combo_reservoir_normal = 0x7f140269;
		public static int combo_suspious_bolus_time = 0x7f14026a;
		public static int combo_tbr_count = 0x7f14026b;
		public static int combo_tbr_remaining = 0x7f14026c;
		public static int combo_tbrs_set = 0x7f14026d;
		public static int combo_warning_pump_basal_rate_changed = 0x7f14026e;
		public static int combopump = 0x7f14026f;
		public static int combopump_shortname = 0x7f140270;
		public static int description_pump_combo = 0x7f1403d8;
		public static int key_combo_error_count = 0x7f14066c;
		public static int key_combo_error_display_always = 0x7f14066d;
		public static int key_combo_error_display_error = 0x7f14066e;
		public static int key_combo_error_display_never = 0x7f14066f;
		public static int key_combo_name_settings = 0x7f140670;
		public static int key_show_comm_error_count = 0x7f14078c;
		public static int pump_commerror_label = 0x7f140cb4;
		public static int show_comm_error_count_summary = 0x7f140de9;
		public static int show_comm_error_count_title = 0x7f140dea;
		public static int unsafeusage = 0x7f140ffd;

		private string() {}
	}

	public static final class xml {
		public static int pref_combo = 0x7f17000c;

		private xml() {}
	}
}
