package app.welmevo.plugins.insulin;

public final class R {
  private R() { }

  public static final class drawable {
    public static int ic_insulin=0x7f080149;

    private drawable() { }
  }

  public static final class id {
    public static int comment=0x7f0a019b;

    public static int dia=0x7f0a01f9;

    public static int graph=0x7f0a028e;

    public static int name=0x7f0a037b;

    private id() { }
  }

  public static final class layout {
    public static int insulin_fragment=0x7f0d00a1;

    private layout() { }
  }

  public static final class string {
    public static int description_insulin_free_peak=0x7f1403cb;

    public static int description_insulin_lyumjev=0x7f1403cc;

    public static int description_insulin_rapid=0x7f1403cd;

    public static int description_insulin_ultra_rapid=0x7f1403ce;

    public static int dia_too_short=0x7f14040e;

    public static int fast_acting_insulin_comment=0x7f14054f;

    public static int free_peak_oref=0x7f140577;

    public static int insulin_oref_peak=0x7f1405ff;

    public static int insulin_peak_time=0x7f140601;

    public static int insulin_shortname=0x7f140603;

    public static int key_insulin_oref_peak_settings=0x7f1406ce;

    public static int lyumjev=0x7f140848;

    public static int rapid_acting_oref=0x7f140d04;

    public static int ultra_fast_acting_insulin_comment=0x7f140fe5;

    public static int ultra_rapid_oref=0x7f140fe6;

    private string() { }
  }

  public static final class xml {
    public static int pref_insulinoreffreepeak=0x7f17001a;

    private xml() { }
  }
}
