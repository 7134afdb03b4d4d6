package info.lorbelio.androidaps.danar.comm;


import dagger.android.HasAndroidInjector;

/** Reservoir, battery, the day's insulin, insulin on board, the basal now and whether delivery is suspended. */
public class MsgStatus extends MessageBase {
    public MsgStatus(HasAndroidInjector injector) {
        super(injector);
        setCommand(0x020B);
    }

    @Override
    public void handleMessage(byte[] data) {
        danaPump.reservoirRemainingUnits = amountFromBuff(data, 0);
        danaPump.batteryRemaining = intFromBuff(data, 2, 1);
        danaPump.dailyTotalUnits = amountFromBuff(data, 3);
        danaPump.maxDailyTotalUnits = amountFromBuff(data, 5);
        danaPump.iob = amountFromBuff(data, 7);
        danaPump.currentBasal = amountFromBuff(data, 9);
        danaPump.pumpSuspended = data[11] != 0;
    }
}
