package info.lorbelio.pump.combo.ruffyscripter;

/**
 * The bolus progress reporter gives feedback during the bolus delivery.
 */
public interface BolusProgressReporter {
    enum State {
        PROGRAMMING,
        DELIVERING,
        DELIVERED,
        STOPPING,
        STOPPED,
        RECOVERING,
        ;
    }

    /**
     * Receives the current state together with a percentage and a delivered amount.
     */
    void report(State state, int percent, double delivered);
}
