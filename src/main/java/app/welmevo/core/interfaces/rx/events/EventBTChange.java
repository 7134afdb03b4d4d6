package app.welmevo.core.interfaces.rx.events;

/** A Bluetooth device connected to the phone or disconnected from it. */
public class EventBTChange extends Event {
    public enum Change {
        CONNECT,
        DISCONNECT
    }

    public final Change state;
    public final String deviceName;
    public final String deviceAddress;

    public EventBTChange(Change state, String deviceName, String deviceAddress) {
        this.state = state;
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
    }
}
