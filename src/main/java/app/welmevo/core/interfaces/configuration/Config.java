package app.welmevo.core.interfaces.configuration;

/** What this build of the app is and may do. */
public interface Config {
    boolean getAPS();

    boolean getNSCLIENT();

    boolean getPUMPDRIVERS();

    boolean isDev();
}
