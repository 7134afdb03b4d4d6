package app.welmevo;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "info.lorbelio.aapspumpcontrol";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "pumpcontrol";
    public static final int VERSION_CODE = 1500;
    public static final String VERSION_NAME = "3.2.0.0-pumpcontrol";
    public static final String VERSION = "3.2.0.0";
    public static final String BUILDVERSION = "7c9c4ffa95-2023.10.23";
    public static final String HEAD = "7c9c4ffa95";
    public static final String COMMITTED = "true";
    public static final String REMOTE = "https://git.example/team/app.git";
}
