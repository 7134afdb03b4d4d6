package info.lorbelio.androidaps.plugins.pump.omnipod.common.driver;

/** A command that did not reach the pod, or that the pod refused. */
public class PodException extends Exception {
    public enum Kind {
        NO_RESPONSE,
        CRC_MISMATCH,
        INVALID_RESPONSE,
        ERROR_RESPONSE,
        NONCE_OUT_OF_SYNC,
        POD_FAULT,
        INVALID_STATE
    }

    public final Kind kind;

    public PodException(Kind kind, String message) {
        super(kind + (message == null ? "" : ": " + message));
        this.kind = kind;
    }
}
