/*
 * Runs a bolus through whichever pump is active when the command executes. It then reports the
 * outcome twice: as a progress message on the bus when insulin is involved, and as the result
 * handed to done.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventOverviewBolusProgress;
import app.welmevo.core.ui.R;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Gives a bolus, with the carbs that go with it. */
public class CommandBolus extends Command {
    @Inject RxBus rxBus;
    @Inject ActivePlugin activePlugin;

    private final DetailedBolusInfo detailedBolusInfo;

    public CommandBolus(HasAndroidInjector injector, DetailedBolusInfo detailedBolusInfo, Callback callback) {
        super(injector, CommandType.BOLUS, callback);
        this.detailedBolusInfo = detailedBolusInfo;
    }

    @Override
    public void execute() {
        PumpEnactResult result = activePlugin.getActivePump().deliverTreatment(detailedBolusInfo);
        // Carb-only entries (insulin 0 or less) skip the progress message, but the pump is still
        // called with them above.
        if (detailedBolusInfo.insulin > 0) {
            // On success the status is a formatted string with the amount actually delivered. A
            // failed result shows the pump's own comment, and a null result gives an empty text.
            String status = result != null && result.success
                    ? rh.gs(R.string.bolus_delivered_successfully, result.bolusDelivered)
                    : result == null ? "" : result.comment;
            rxBus.send(new EventOverviewBolusProgress(status, 100));
        }
        done(result);
    }

    @Override
    public String status() {
        return "BOLUS " + detailedBolusInfo.insulin + " U " + detailedBolusInfo.carbs + " g";
    }
}
