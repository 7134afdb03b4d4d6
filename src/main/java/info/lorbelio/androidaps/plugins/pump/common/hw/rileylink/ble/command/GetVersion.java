/*
 * The RileyLink command that asks for the version. RFSpy.initializeRileyLink sends it and checks
 * the answer for rfspy.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.command;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkCommandType;

/** Asks the radio firmware for its version text. */
public class GetVersion extends RileyLinkCommand {
    @Override
    public RileyLinkCommandType getCommandType() {
        // This type is named in RFSpy's warning when no answer arrives.
        return RileyLinkCommandType.GetVersion;
    }

    @Override
    public byte[] getRaw() {
        return getRawSimple();
    }
}
