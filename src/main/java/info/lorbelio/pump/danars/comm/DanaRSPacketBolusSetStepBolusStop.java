/*
 * Asks the pump to stop the running bolus. On success it marks the bolus stopped in DanaPump and
 * posts a status text on the bus.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.R;
import info.lorbelio.pump.dana.events.EventDanaRStatus;

import javax.inject.Inject;

/** Stops the bolus being given. */
public class DanaRSPacketBolusSetStepBolusStop extends DanaRSPacket {
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject DanaPump danaPump;

    public DanaRSPacketBolusSetStepBolusStop(HasAndroidInjector injector) {
        super(injector);
        opCode = BOLUS_SET_STEP_BOLUS_STOP;
    }

    @Override
    public void handleMessage(byte[] data) {
        handleError(data);
        // A failed reply returns before bolusStopped is set, so the flag keeps its old value and
        // no stopped message is posted.
        if (failed) return;
        danaPump.bolusStopped = true;
        rxBus.send(new EventDanaRStatus(rh.gs(R.string.overview_bolusprogress_stoped)));
    }
}
