package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs;

/** Why an exchange with a device through the RileyLink failed. */
public enum RileyLinkBLEError {
    RileyLinkUnreachable,
    Timeout,
    Interrupted,
    NoResponse,
    TooShortOrNullResponse,
    CodingErrors,
    CrcMismatch
}
