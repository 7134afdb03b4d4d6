package info.lorbelio.androidaps.plugins.pump.omnipod.common.driver;

/**
 * The pod's commands, as the drivers give them. Each blocks until the pod answered, updates the
 * pod's state from the answer, and throws when the pod was not reached or refused.
 */
public interface OmnipodManager {
    PodState getPodState();

    /** Forgets the pod: a new one can be activated. */
    void discardPod();

    /** Pairs with a new pod, sets its alerts and primes it; alerts that are null are off. */
    void pairAndPrime(Integer lowReservoirUnits, Integer expirationReminderHours) throws PodException;

    /** Gives the pod its basal program (48 half-hour rates) and inserts the cannula. */
    void setBasalAndInsertCannula(double[] basalProgram) throws PodException;

    void getStatus() throws PodException;

    void bolus(double units) throws PodException;

    /** Stops the bolus; returns what it had left to give (U). */
    double cancelBolus() throws PodException;

    /** The bolus that the pod has still to give (U), from its status read now. */
    double bolusRemaining() throws PodException;

    void setTempBasal(double rate, int durationInMinutes) throws PodException;

    void cancelTempBasal() throws PodException;

    void setBasalProgram(double[] basalProgram) throws PodException;

    void suspendDelivery() throws PodException;

    void resumeDelivery() throws PodException;

    void playTestBeep() throws PodException;

    void silenceAlerts() throws PodException;

    void configureAlerts(Integer lowReservoirUnits, Integer expirationReminderHours) throws PodException;

    /** The pod's log of pulses given, one line an entry. */
    String readPulseLog() throws PodException;

    void deactivate() throws PodException;
}
