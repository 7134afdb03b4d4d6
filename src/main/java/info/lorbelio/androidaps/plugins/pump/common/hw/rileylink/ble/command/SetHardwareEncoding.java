/*
 * Builds the two-byte command that sets the RileyLink's radio coding: the command code, then the
 * encoding's value.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.command;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkCommandType;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkEncodingType;

/** Sets how the RileyLink codes the packets it sends and decodes those it receives. */
public class SetHardwareEncoding extends RileyLinkCommand {
    private final RileyLinkEncodingType encoding;

    public SetHardwareEncoding(RileyLinkEncodingType encoding) {
        this.encoding = encoding;
    }

    @Override
    public RileyLinkCommandType getCommandType() {
        return RileyLinkCommandType.SetHardwareEncoding;
    }

    @Override
    public byte[] getRaw() {
        // FourByteSixByteLocal has value 0x00, the same as None, so choosing local coding switches
        // the RileyLink's own coding off.
        return getByteArray(getCommandType().code, encoding.value);
    }
}
