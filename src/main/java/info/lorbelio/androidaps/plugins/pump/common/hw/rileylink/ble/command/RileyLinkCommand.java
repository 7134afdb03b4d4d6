/*
 * Base for RileyLink commands: subclasses give their type and raw bytes, and getRawSimple returns
 * a one-byte array holding just that type's code.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.command;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkCommandType;

public abstract class RileyLinkCommand {

    public abstract RileyLinkCommandType getCommandType();

    protected byte[] getRawSimple() {
        return getByteArray(getCommandType().code);
    }

    protected byte[] getByteArray(byte... values) {
        return values;
    }

    public abstract byte[] getRaw();
}
