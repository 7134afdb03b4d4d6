package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs;

/** The messages that the RileyLink layer sends a device itself: the wake-up and the one it tunes with. */
public enum RLMessageType {
    PowerOn,
    ReadSimpleData
}
