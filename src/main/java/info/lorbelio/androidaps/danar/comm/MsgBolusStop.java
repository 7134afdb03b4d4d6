package info.lorbelio.androidaps.danar.comm;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.R;
import info.lorbelio.pump.dana.events.EventDanaRStatus;

/**
 * Asks the pump to stop the bolus. The pump sends it too when a bolus ends, with the insulin given
 * and whether it was stopped before the end.
 */
public class MsgBolusStop extends MessageBase {
    public MsgBolusStop(HasAndroidInjector injector) {
        super(injector);
        setCommand(0x0101);
    }

    @Override
    public void handleMessage(byte[] data) {
        danaPump.bolusingDelivered = amountFromBuff(data, 0);
        danaPump.bolusStopped = data[2] != 0;
        danaPump.bolusDone = true;
        rxBus.send(new EventDanaRStatus(danaPump.bolusStopped ? rh.gs(R.string.overview_bolusprogress_stoped)
                : rh.gs(R.string.overview_bolusprogress_delivered, danaPump.bolusingDelivered)));
    }
}
