package app.welmevo.core.interfaces.smsCommunicator;

/** Remote control by SMS: commands come from the allowed phone numbers, and answers and alerts go to them. */
public interface SmsCommunicator {
    boolean isEnabled();

    /** Whether SMS from this number are taken as commands. */
    boolean isAllowedNumber(String number);

    /** Sends the text to every allowed number; false if the plugin is off or any send failed. */
    boolean sendNotificationToAllNumbers(String text);
}
