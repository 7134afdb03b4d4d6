package app.welmevo.core.interfaces.pump;

/** The pump without a device; the active pump when no other is chosen. */
public interface VirtualPump {
    /** Whether the virtual pump is the pump in use. */
    boolean isEnabled();
}
