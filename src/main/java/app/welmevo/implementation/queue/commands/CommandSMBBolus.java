/*
 * Limits how often the loop's small automatic boluses go out. Before contacting the pump, it
 * queries the repository for boluses stored since three minutes ago, and only an empty answer lets
 * the treatment reach the active pump.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.aps.R;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Gives a super micro bolus of the loop, unless a bolus was stored in the last three minutes. */
public class CommandSMBBolus extends Command {
    static final long MIN_INTERVAL = 3 * 60_000L;

    @Inject DateUtil dateUtil;
    @Inject ActivePlugin activePlugin;
    @Inject AppRepository repository;

    private final DetailedBolusInfo detailedBolusInfo;

    public CommandSMBBolus(HasAndroidInjector injector, DetailedBolusInfo detailedBolusInfo, Callback callback) {
        super(injector, CommandType.SMB_BOLUS, callback);
        this.detailedBolusInfo = detailedBolusInfo;
    }

    @Override
    public void execute() {
        // blockingGet waits for the query on the calling thread. With now at 1,000,000 ms the
        // window starts at 820,000, so a bolus stored at 850,000 fails this command with the
        // frequency message and the pump is never called.
        if (!repository.getBolusesFromTime(dateUtil.now() - MIN_INTERVAL).blockingGet().isEmpty()) {
            done(new PumpEnactResult(injector).success(false).comment(rh.gs(R.string.smb_frequency_exceeded)));
            return;
        }
        done(activePlugin.getActivePump().deliverTreatment(detailedBolusInfo));
    }

    @Override
    public String status() {
        return "SMB BOLUS " + detailedBolusInfo.insulin + " U";
    }
}
