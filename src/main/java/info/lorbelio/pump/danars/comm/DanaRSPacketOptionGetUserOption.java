/*
 * Reads nine one-byte user options from bytes 0–8 into DanaPump.
 */
package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Inject;

/** The pump's user options, in the order OptionSetUserOption writes them. */
public class DanaRSPacketOptionGetUserOption extends DanaRSPacket {
    @Inject DanaPump danaPump;

    public DanaRSPacketOptionGetUserOption(HasAndroidInjector injector) {
        super(injector);
        opCode = OPTION_GET_USER_OPTION;
    }

    @Override
    public void handleMessage(byte[] data) {
        // Flags count any nonzero byte as on; numeric options are masked to the range 0–255.
        danaPump.timeDisplayType24 = data[0] != 0;
        danaPump.buttonScrollOnOff = data[1] != 0;
        danaPump.beepAndAlarm = data[2] & 0xFF;
        danaPump.beep = data[3] != 0;
        danaPump.lcdOnTimeSec = data[4] & 0xFF;
        danaPump.backlightOnTimeSec = data[5] & 0xFF;
        danaPump.units = data[6] & 0xFF;
        danaPump.shutdownHour = data[7] & 0xFF;
        // The byte order must match OptionSetUserOption, which writes the same fields back in this
        // order.
        danaPump.lowReservoirRate = data[8] & 0xFF;
    }
}
