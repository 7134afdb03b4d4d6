package app.welmevo.core.interfaces.rx.events;

/** The phone's network changed: what it is connected through now, and the Wi-Fi network's name. */
public class EventNetworkChange extends Event {
    public boolean mobileConnected = false;
    public boolean wifiConnected = false;
    /** Without the quotes Android puts around it; empty when unknown. */
    public String ssid = "";
    public boolean roaming = false;

    public boolean isAnyConnection() {
        return mobileConnected || wifiConnected;
    }
}
