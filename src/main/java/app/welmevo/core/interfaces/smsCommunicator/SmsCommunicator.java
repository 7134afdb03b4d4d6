package app.welmevo.core.interfaces.smsCommunicator;

import java.util.List;

/** Remote control by SMS. */
public interface SmsCommunicator {
    boolean isEnabled();

    /** The messages received and sent since the app started, oldest first. */
    List<Sms> getMessages();

    /** Sends the message and lists it; false if the phone would not send it. */
    boolean sendSMS(Sms sms);

    /** Sends the text to each allowed number. */
    void sendNotificationToAllNumbers(String text);
}
