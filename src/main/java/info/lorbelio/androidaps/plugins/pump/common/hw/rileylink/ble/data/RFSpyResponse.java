package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RileyLinkCommunicationException;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RFSpyRLResponse;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkEncodingType;
import info.lorbelio.androidaps.plugins.pump.common.utils.ByteUtil;

/**
 * What the RileyLink answered to a command: nothing (it was not reached), a one-byte response
 * code, or data, which firmware 2 and later put after the code Success.
 */
public class RFSpyResponse {
    private final byte[] raw;
    private final RileyLinkEncodingType encoding;

    public RFSpyResponse(byte[] raw, RileyLinkEncodingType encoding) {
        this.raw = raw;
        this.encoding = encoding;
    }

    /** The RileyLink did not answer over Bluetooth. */
    public boolean isNoResponse() {
        return raw == null || raw.length == 0;
    }

    private RFSpyRLResponse code() {
        return isNoResponse() ? null : RFSpyRLResponse.fromByte(raw[0]);
    }

    public boolean isTimeout() {
        return raw != null && raw.length == 1 && code() == RFSpyRLResponse.Timeout;
    }

    public boolean isInterrupted() {
        return raw != null && raw.length == 1 && code() == RFSpyRLResponse.Interrupted;
    }

    /** A command without an answer of its own was done. */
    public boolean isOK() {
        return raw != null && raw.length == 1
                && (code() == RFSpyRLResponse.Success || code() == RFSpyRLResponse.OldSuccess);
    }

    /** The answer's data, without the response code. */
    public byte[] getData() {
        if (isNoResponse()) return new byte[0];
        return code() == RFSpyRLResponse.Success ? ByteUtil.substring(raw, 1, raw.length - 1) : raw;
    }

    public RadioResponse getRadioResponse() throws RileyLinkCommunicationException {
        return new RadioResponse(encoding, getData());
    }
}
