package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs;

/**
 * How radio packets are coded on the air: Manchester (the pods', by the RileyLink) or 4b6b. For 4b6b the app codes them itself (local), or sets the
 * RileyLink to code them (its firmware 2 and later); value is what SetHardwareEncoding takes.
 */
public enum RileyLinkEncodingType {
    None(0x00),
    Manchester(0x01),
    FourByteSixByteLocal(0x00),
    FourByteSixByteRileyLink(0x02);

    public final byte value;

    RileyLinkEncodingType(int value) {
        this.value = (byte) value;
    }
}
