/*
 * Reads the pump's running bolus total into DanaPump, where deliverTreatment reads it, and
 * announces it together with the target amount that MsgBolusStart set.
 */
package info.lorbelio.androidaps.danar.comm;

import app.welmevo.core.interfaces.rx.events.EventOverviewBolusProgress;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.R;
import info.lorbelio.pump.dana.events.EventDanaRStatus;

/** The pump tells the insulin given so far of the running bolus. */
public class MsgBolusProgress extends MessageBase {
    public MsgBolusProgress(HasAndroidInjector injector) {
        super(injector);
        setCommand(0x0202);
    }

    @Override
    public void handleMessage(byte[] data) {
        // The first two bytes are big-endian hundredths: 00 96 is 150, so 1.50 U.
        danaPump.bolusingDelivered = amountFromBuff(data, 0);
        String status = rh.gs(R.string.overview_bolusprogress_delivered, danaPump.bolusingDelivered);
        rxBus.send(new EventDanaRStatus(status));
        rxBus.send(new EventOverviewBolusProgress(status, danaPump.bolusingDelivered, danaPump.bolusAmountToBeDelivered));
    }
}
