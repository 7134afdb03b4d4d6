package app.welmevo.core.interfaces.configuration;

/** What this build of the app is and may do. */
public interface Config {
    boolean getAPS();

    boolean getNSCLIENT();

    boolean getPUMPCONTROL();

    boolean getPUMPDRIVERS();

    String getCurrentDeviceModelString();

    boolean isDev();

    boolean isEngineeringMode();

    boolean isUnfinishedMode();
}
