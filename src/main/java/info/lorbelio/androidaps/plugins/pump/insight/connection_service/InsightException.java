package info.lorbelio.androidaps.plugins.pump.insight.connection_service;

/** The pump refused a command, or the link: code is one of InsightCommands' ERROR_ or REFUSED_ codes. */
public class InsightException extends Exception {
    public final int code;

    public InsightException(int code) {
        super("Pump error " + code);
        this.code = code;
    }
}
