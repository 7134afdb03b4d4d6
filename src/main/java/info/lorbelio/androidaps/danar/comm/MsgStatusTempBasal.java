package info.lorbelio.androidaps.danar.comm;


import dagger.android.HasAndroidInjector;

/** The temp basal that runs: its percent, duration and the minutes since it started. */
public class MsgStatusTempBasal extends MessageBase {
    public MsgStatusTempBasal(HasAndroidInjector injector) {
        super(injector);
        setCommand(0x0205);
    }

    @Override
    public void handleMessage(byte[] data) {
        danaPump.isTempBasalInProgress = data[0] != 0;
        danaPump.tempBasalPercent = intFromBuff(data, 1, 2);
        danaPump.tempBasalDuration = intFromBuff(data, 3, 2) * 60_000L;
        danaPump.tempBasalStart = dateUtil.now() - intFromBuff(data, 5, 2) * 60_000L;
    }
}
