/*
 * Handles the pump's progress messages during a bolus. It stores the delivered amount and posts it
 * twice, once as a status text and once as a bolus progress event.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventOverviewBolusProgress;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.R;
import info.lorbelio.pump.dana.events.EventDanaRStatus;

import javax.inject.Inject;

/** The pump tells the insulin given so far of the running bolus. */
public class DanaRSPacketNotifyDeliveryRateDisplay extends DanaRSPacket {
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject DanaPump danaPump;

    public DanaRSPacketNotifyDeliveryRateDisplay(HasAndroidInjector injector) {
        super(injector);
        type = TYPE_NOTIFY;
        opCode = NOTIFY_DELIVERY_RATE_DISPLAY;
    }

    @Override
    public void handleMessage(byte[] data) {
        danaPump.bolusingDelivered = amountFromBuff(data, 0);
        String status = rh.gs(R.string.overview_bolusprogress_delivered, danaPump.bolusingDelivered);
        rxBus.send(new EventDanaRStatus(status));
        // The progress event takes the planned total from DanaPump's bolusAmountToBeDelivered,
        // which this packet does not set. NotifyDeliveryComplete later overwrites
        // bolusingDelivered with the final amount.
        rxBus.send(new EventOverviewBolusProgress(status, danaPump.bolusingDelivered, danaPump.bolusAmountToBeDelivered));
    }
}
