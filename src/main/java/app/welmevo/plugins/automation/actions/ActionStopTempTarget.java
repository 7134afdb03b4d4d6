/*
 * Ends the running temporary target as an automation action. doAction asks
 * ActionStartTempTarget.endRunning to end it at the current time, writes a cancel entry to the
 * user log only when that call reports something ended, and then finishes with a successful result
 * whose text is either OK or a message that no temp target was running.
 */
package app.welmevo.plugins.automation.actions;

import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.automation.R;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** Ends the running temporary target. */
public class ActionStopTempTarget extends Action {
    @Inject AppRepository repository;
    @Inject DateUtil dateUtil;
    @Inject UserEntryLogger uel;

    public ActionStopTempTarget(HasAndroidInjector injector) {
        super(injector);
    }

    @Override
    public int friendlyName() {
        return app.welmevo.core.ui.R.string.stoptemptarget;
    }

    @Override
    public String shortDescription() {
        return rh.gs(app.welmevo.core.ui.R.string.stoptemptarget);
    }

    @Override
    public void doAction(Callback callback) {
        boolean ended = ActionStartTempTarget.endRunning(repository, dateUtil.now());
        if (ended) uel.log(UserEntry.Action.CANCEL_TT, "Automation", null);
        // The result is a success even when nothing was running; only its message differs.
        finish(callback, result(true, rh.gs(ended ? app.welmevo.core.ui.R.string.ok : R.string.notemptarget)));
    }

    @Override
    public int icon() {
        return R.drawable.ic_stop_24dp;
    }
}
