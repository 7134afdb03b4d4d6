/*
 * Reads the pump's basal rates and stores them in DanaPump.
 */
package info.lorbelio.androidaps.danar.comm;


import dagger.android.HasAndroidInjector;

/** The 24 hourly rates of the active basal profile. */
public class MsgSettingBasal extends MessageBase {
    public MsgSettingBasal(HasAndroidInjector injector) {
        super(injector);
        setCommand(0x3202);
    }

    @Override
    public void handleMessage(byte[] data) {
        double[] rates = new double[24];
        // Two bytes per hour, so hour 5 is read from offset 10; the finished array then replaces
        // basalRates whole.
        for (int hour = 0; hour < 24; hour++) rates[hour] = amountFromBuff(data, hour * 2);
        danaPump.basalRates = rates;
    }
}
