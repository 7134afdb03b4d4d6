package info.lorbelio.pump.danars;

public final class R {
  private R() { }

  public static final class id {
    public static int ble_address = 0x7f0a00da;

    public static int ble_name = 0x7f0a00db;

    public static int ble_scanner_listview = 0x7f0a00dc;

    public static int ble_scanner_no_device = 0x7f0a00dd;

    public static int danars_pairingprogress_progressbar = 0x7f0a01d6;

    public static int danars_pairingprogress_status = 0x7f0a01d7;

    public static int ok = 0x7f0a03bc;

    public static int okcancel = 0x7f0a03bd;

    public static int rs_v3_pin1 = 0x7f0a04e1;

    public static int rs_v3_pin2 = 0x7f0a04e2;

    public static int spacer = 0x7f0a0533;

    private id() { }
  }

  public static final class layout {
    public static int danars_blescanner_activity = 0x7f0d004d;

    public static int danars_blescanner_item = 0x7f0d004e;

    public static int danars_enter_pin_activity = 0x7f0d004f;

    public static int danars_pairing_progress_dialog = 0x7f0d0050;

    private layout() { }
  }

  public static final class xml {
    public static int pref_danars = 0x7f170010;

    private xml() { }
  }
}
