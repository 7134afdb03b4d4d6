package info.lorbelio.androidaps.danar.comm;


import dagger.android.HasAndroidInjector;

/** The largest bolus, basal and daily total the pump allows, and its basal and bolus steps. */
public class MsgSettingMaxValues extends MessageBase {
    public MsgSettingMaxValues(HasAndroidInjector injector) {
        super(injector);
        setCommand(0x3205);
    }

    @Override
    public void handleMessage(byte[] data) {
        danaPump.maxBolus = amountFromBuff(data, 0);
        danaPump.maxBasal = amountFromBuff(data, 2);
        danaPump.maxDailyTotalUnits = amountFromBuff(data, 4);
        danaPump.basalStep = amountFromBuff(data, 6);
        danaPump.bolusStep = amountFromBuff(data, 8);
    }
}
