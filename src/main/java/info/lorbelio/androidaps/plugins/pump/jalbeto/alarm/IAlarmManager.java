package info.lorbelio.androidaps.plugins.pump.jalbeto.alarm;

/** Shows the patch's alarms as they go off. */
public interface IAlarmManager {
    /** Shows again each alarm that went off and waits for the user. */
    void restartAll();
}
