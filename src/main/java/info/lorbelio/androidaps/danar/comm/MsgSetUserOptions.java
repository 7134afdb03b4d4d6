/*
 * Builds the request that writes nine user options, taking them from the shared DanaPump state
 * when the message is made, and passes the answer to handleResult.
 */
package info.lorbelio.androidaps.danar.comm;


import dagger.android.HasAndroidInjector;

/** Writes the user options kept in DanaPump to the pump. */
public class MsgSetUserOptions extends MessageBase {
    public MsgSetUserOptions(HasAndroidInjector injector) {
        super(injector);
        setCommand(0x330B);
        // One byte each, with flags as 1 or 0, in the order MsgSettingUserOptions reads them at
        // offsets 0 to 8; the constructor reads danaPump right after super(injector), so that
        // field must be set by then.
        addParamByte(danaPump.timeDisplayType24 ? 1 : 0);
        addParamByte(danaPump.buttonScrollOnOff ? 1 : 0);
        addParamByte(danaPump.beepAndAlarm);
        addParamByte(danaPump.beep ? 1 : 0);
        addParamByte(danaPump.lcdOnTimeSec);
        addParamByte(danaPump.backlightOnTimeSec);
        addParamByte(danaPump.units);
        addParamByte(danaPump.shutdownHour);
        addParamByte(danaPump.lowReservoirRate);
    }

    @Override
    public void handleMessage(byte[] data) {
        handleResult(data);
    }
}
