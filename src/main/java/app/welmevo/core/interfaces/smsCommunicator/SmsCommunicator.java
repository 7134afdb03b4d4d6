package app.welmevo.core.interfaces.smsCommunicator;

/** Remote control by SMS. */
public interface SmsCommunicator {
    boolean isEnabled();
}
