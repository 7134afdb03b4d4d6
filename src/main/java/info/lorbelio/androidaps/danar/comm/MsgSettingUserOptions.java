/*
 * Reads the pump's nine user options into DanaPump, one byte each at offsets 0 to 8.
 */
package info.lorbelio.androidaps.danar.comm;


import dagger.android.HasAndroidInjector;

/** The pump's user options, in the order MsgSetUserOptions writes them. */
public class MsgSettingUserOptions extends MessageBase {
    public MsgSettingUserOptions(HasAndroidInjector injector) {
        super(injector);
        setCommand(0x320B);
    }

    @Override
    public void handleMessage(byte[] data) {
        // Any nonzero byte counts as on for the flags; the other options keep the byte's value, in
        // the same layout MsgSetUserOptions writes, so setUserOptions can read back what it wrote.
        danaPump.timeDisplayType24 = data[0] != 0;
        danaPump.buttonScrollOnOff = data[1] != 0;
        danaPump.beepAndAlarm = intFromBuff(data, 2, 1);
        danaPump.beep = data[3] != 0;
        danaPump.lcdOnTimeSec = intFromBuff(data, 4, 1);
        danaPump.backlightOnTimeSec = intFromBuff(data, 5, 1);
        danaPump.units = intFromBuff(data, 6, 1);
        danaPump.shutdownHour = intFromBuff(data, 7, 1);
        danaPump.lowReservoirRate = intFromBuff(data, 8, 1);
    }
}
