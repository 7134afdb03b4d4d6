/*
 * Builds the three-byte command that writes one byte into a radio-chip register: the command code,
 * the register number, then the value.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.command;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkCommandType;

/** Sets a register of the RileyLink's radio chip. */
public class UpdateRegister extends RileyLinkCommand {
    private final int register;
    private final byte value;

    public UpdateRegister(int register, byte value) {
        this.register = register;
        this.value = value;
    }

    @Override
    public RileyLinkCommandType getCommandType() {
        return RileyLinkCommandType.UpdateRegister;
    }

    @Override
    public byte[] getRaw() {
        // Only the low 8 bits of register are sent; for example 0x10D goes out as 0x0D.
        return getByteArray(getCommandType().code, (byte) register, value);
    }
}
