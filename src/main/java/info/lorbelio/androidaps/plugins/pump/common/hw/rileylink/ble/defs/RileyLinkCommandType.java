package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs;

/** The commands of the RileyLink's radio firmware, by the code it reads as a command's first byte. */
public enum RileyLinkCommandType {
    GetVersion(2),
    SendAndListen(5),
    UpdateRegister(6),
    SetHardwareEncoding(11),
    SetPreamble(12);

    public final byte code;

    RileyLinkCommandType(int code) {
        this.code = (byte) code;
    }
}
