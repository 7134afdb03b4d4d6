package app.welmevo.implementation;

public final class R {
	private R() {}

	public static final class drawable {
		public static int ic_notif_nsclient = 2131231100;
		public static int ic_notif_pumpcontrol = 2131231101;

		private drawable() {}
	}

	public static final class string {
		public static int above = 2132017222;
		public static int basal_value_below_minimum = 2132017484;
		public static int below = 2132017509;
		public static int bg_label = 2132017511;
		public static int carbs_short = 2132017627;
		public static int day_tir = 2132018089;
		public static int detailed_14_days = 2132018166;
		public static int executing_right_now = 2132018458;
		public static int hba1c = 2132018599;
		public static int high = 2132018605;
		public static int in_range = 2132018663;
		public static int key_bolus_storage = 2132018787;
		public static int low = 2132019262;
		public static int need_location_permission = 2132019533;
		public static int need_storage_permission = 2132019534;
		public static int need_whitelisting = 2132019536;
		public static int night_tir = 2132019547;
		public static int permission = 2132020249;
		public static int std_deviation = 2132020889;
		public static int veryHigh = 2132021289;
		public static int veryLow = 2132021290;

		private string() {}
	}
}
