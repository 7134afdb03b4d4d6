/*
 * Three display strings for the device behind the RileyLink (frequency, model, serial number), set
 * once in the constructor and read by the status screens.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.data;

/** What the RileyLink's status screen shows of the device behind it. */
public class RileyLinkPumpInfo {
    /**
     * Already formatted text, not a number; it may be null.
     */
    public final String pumpFrequency;
    public final String connectedDeviceModel;
    public final String connectedDeviceSerialNumber;

    public RileyLinkPumpInfo(String pumpFrequency, String connectedDeviceModel, String connectedDeviceSerialNumber) {
        this.pumpFrequency = pumpFrequency;
        this.connectedDeviceModel = connectedDeviceModel;
        this.connectedDeviceSerialNumber = connectedDeviceSerialNumber;
    }
}
