package info.lorbelio.androidaps.danar.comm;

import dagger.android.HasAndroidInjector;

/** Starts a bolus at a speed: 0 is 12 s, 1 is 30 s, 2 is 60 s a unit. */
public class MsgBolusStartWithSpeed extends MsgBolusStart {
    public MsgBolusStartWithSpeed(HasAndroidInjector injector, double amount, int speed) {
        super(injector);
        setCommand(0x0104);
        addParamAmount(amount);
        addParamByte(speed);
        danaPump.bolusAmountToBeDelivered = amount;
    }
}
