/*
 * Reads the pump's basal limits and the hourly rates of the active profile into DanaPump.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Inject;

/** The largest basal, the basal step and the 24 hourly rates of the active profile. */
public class DanaRSPacketBasalGetBasalRate extends DanaRSPacket {
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject DanaPump danaPump;

    public DanaRSPacketBasalGetBasalRate(HasAndroidInjector injector) {
        super(injector);
        opCode = BASAL_GET_BASAL_RATE;
    }

    @Override
    public void handleMessage(byte[] data) {
        // The reply opens with the largest basal as an amount, then one step byte at offset 2, so
        // the hourly rates begin at offset 3.
        danaPump.maxBasal = amountFromBuff(data, 0);
        // The step byte is in hundredths: 5 gives 0.05.
        danaPump.basalStep = (data[2] & 0xFF) / 100.0;
        double[] rates = new double[24];
        // Each rate is two bytes; hour 23 starts at 3 + 46 = 49.
        for (int hour = 0; hour < 24; hour++) rates[hour] = amountFromBuff(data, 3 + hour * 2);
        danaPump.basalRates = rates;
    }
}
