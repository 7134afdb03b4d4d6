/*
 * Stores the pump's clock and its offset from the phone's clock in DanaPump.
 */
package info.lorbelio.androidaps.danar.comm;


import dagger.android.HasAndroidInjector;

/** The pump's clock. */
public class MsgSettingPumpTime extends MessageBase {
    public MsgSettingPumpTime(HasAndroidInjector injector) {
        super(injector);
        setCommand(0x320A);
    }

    @Override
    public void handleMessage(byte[] data) {
        danaPump.pumpTime = dateTimeFromBuff(data, 0);
        // Positive when the pump runs ahead: a pump 90 s ahead gives 90000 ms, which getPumpStatus
        // flags as over its one-minute limit.
        danaPump.pumpTimeDifference = danaPump.pumpTime - dateUtil.now();
    }
}
