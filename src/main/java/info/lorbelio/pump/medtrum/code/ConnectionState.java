package info.lorbelio.pump.medtrum.code;

/** The driver's link to the patch: none, being made (scan, connect, authorize), or ready for commands. */
public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
