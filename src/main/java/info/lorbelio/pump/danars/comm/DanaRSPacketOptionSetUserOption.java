/*
 * Sends DanaPump's nine user options, one byte each, and checks the reply with handleError.
 */
package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Inject;

/** Writes the user options kept in DanaPump to the pump. */
public class DanaRSPacketOptionSetUserOption extends DanaRSPacket {
    @Inject DanaPump danaPump;

    public DanaRSPacketOptionSetUserOption(HasAndroidInjector injector) {
        super(injector);
        opCode = OPTION_SET_USER_OPTION;
    }

    @Override
    public byte[] getRequestParams() {
        // Flags go out as 1 or 0, and numbers keep only their low eight bits, so an lcdOnTimeSec
        // of 300 would go out as 44. The order matches what OptionGetUserOption reads.
        return new byte[]{(byte) (danaPump.timeDisplayType24 ? 1 : 0), (byte) (danaPump.buttonScrollOnOff ? 1 : 0),
                (byte) danaPump.beepAndAlarm, (byte) (danaPump.beep ? 1 : 0), (byte) danaPump.lcdOnTimeSec,
                (byte) danaPump.backlightOnTimeSec, (byte) danaPump.units, (byte) danaPump.shutdownHour,
                (byte) danaPump.lowReservoirRate};
    }

    @Override
    public void handleMessage(byte[] data) {
        handleError(data);
    }
}
