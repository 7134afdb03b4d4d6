package app.welmevo.core.interfaces.smsCommunicator;

/** A text message received from or sent to a phone number. */
public class Sms {
    public final String phoneNumber;
    public final String text;
    public final long date;
    public final boolean received;
    public boolean sent;
    /** A received message that was answered or acted on. */
    public boolean processed;
    /** A received message that was not acted on: from a number that is not allowed. */
    public boolean ignored;

    public Sms(String phoneNumber, String text, long date, boolean received) {
        this.phoneNumber = phoneNumber;
        this.text = text;
        this.date = date;
        this.received = received;
    }

    @Override
    public String toString() {
        return (received ? "received from " : "to ") + phoneNumber + ": " + text;
    }
}
