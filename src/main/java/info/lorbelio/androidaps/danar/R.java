package info.lorbelio.androidaps.danar;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int key_danar_pump_settings = 2132018817;

    public static int unsupported_action_in_pump = 2132021248;
  }

  public static final class xml {
    private xml() {}

    public static int pref_danar = 2132213774;

    public static int pref_danarkorean = 2132213775;

    public static int pref_danarv2 = 2132213777;
  }
}
