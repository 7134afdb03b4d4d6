package info.lorbelio.androidaps.danar.comm;


import dagger.android.HasAndroidInjector;

/** The extended bolus that runs: its insulin, duration in half hours and the minutes since it started. */
public class MsgStatusBolusExtended extends MessageBase {
    public MsgStatusBolusExtended(HasAndroidInjector injector) {
        super(injector);
        setCommand(0x0207);
    }

    @Override
    public void handleMessage(byte[] data) {
        danaPump.isExtendedInProgress = data[0] != 0;
        danaPump.extendedBolusAmount = amountFromBuff(data, 1);
        danaPump.extendedBolusDuration = intFromBuff(data, 3, 1) * 30 * 60_000L;
        danaPump.extendedBolusStart = dateUtil.now() - intFromBuff(data, 4, 2) * 60_000L;
    }
}
