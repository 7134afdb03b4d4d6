/*
 * Builds the three-byte command that sets the RileyLink's preamble: the command code, then the
 * 16-bit value, high byte first. The constructor refuses the command unless the injected firmware
 * version is 2 or higher and the value fits in 0..0xFFFF. So an object that exists always holds a
 * value the two bytes can carry.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.command;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkCommandType;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Sets the preamble sent before each packet (0: the default); firmware 2 and later have it. */
public class SetPreamble extends RileyLinkCommand {
    @Inject RileyLinkServiceData rileyLinkServiceData;

    private final int preamble;

    public SetPreamble(HasAndroidInjector injector, int preamble) {
        // Must run before the version check below, which reads the injected rileyLinkServiceData.
        injector.androidInjector().inject(this);
        if (!rileyLinkServiceData.firmwareVersion.isVersion2orHigher())
            throw new IllegalStateException("The RileyLink's firmware has no preamble setting");
        if (preamble < 0 || preamble > 0xFFFF) throw new IllegalArgumentException("Preamble " + preamble);
        this.preamble = preamble;
    }

    @Override
    public RileyLinkCommandType getCommandType() {
        return RileyLinkCommandType.SetPreamble;
    }

    @Override
    public byte[] getRaw() {
        // For example, preamble 0x1234 gives 0C 12 34, since the command code is 12.
        return getByteArray(getCommandType().code, (byte) (preamble >> 8), (byte) preamble);
    }
}
