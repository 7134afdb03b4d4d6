package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data;

/** A message to or from a device behind the RileyLink, as the device's protocol frames it. */
public interface RLMessage {
    /** The packet sent, before the radio's coding. */
    byte[] getTxData();

    boolean isValid();
}
