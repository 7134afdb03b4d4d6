/*
 * Loop-resume action with no settings. When the loop is suspended, it loads the offline event
 * active now and stores a copy with the same id, version and creation data, but with its duration
 * cut to the time elapsed since it started. That ends the suspension now. It then logs RESUME and
 * refreshes the overview.
 */
package app.welmevo.plugins.automation.actions;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventRefreshOverview;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.OfflineEvent;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.automation.R;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** Ends the loop's suspension, if it is suspended. */
public class ActionLoopResume extends Action {
    @Inject Loop loopPlugin;
    @Inject ConfigBuilder configBuilder;
    @Inject RxBus rxBus;
    @Inject UserEntryLogger uel;
    @Inject AppRepository repository;
    @Inject DateUtil dateUtil;

    public ActionLoopResume(HasAndroidInjector injector) {
        super(injector);
    }

    @Override
    public int friendlyName() {
        return app.welmevo.core.ui.R.string.resumeloop;
    }

    @Override
    public String shortDescription() {
        return rh.gs(app.welmevo.core.ui.R.string.resumeloop);
    }

    @Override
    public void doAction(Callback callback) {
        if (!loopPlugin.isSuspended()) {
            // A loop that is not suspended counts as failure, whereas ActionLoopEnable treats an
            // already-enabled loop as success.
            finish(callback, result(false, rh.gs(R.string.notsuspended)));
            return;
        }
        long now = dateUtil.now();
        // blockingGet waits on the database, which is allowed here because doAction runs off the
        // main thread.
        OfflineEvent running = repository.getOfflineEventActiveAt(now).blockingGet();
        // Keeping the id and version makes insertOrUpdate update the existing row. The new
        // duration is now minus the start: an event starting at t and resumed at t + 1_200_000
        // keeps its start and gets a duration of 1_200_000 ms.
        repository.insertOrUpdate(new OfflineEvent(running.getId(), running.getVersion(), running.getDateCreated(), true,
                null, running.getInterfaceIDs_backing(), running.getTimestamp(), running.getUtcOffset(),
                running.getReason(), now - running.getTimestamp()));
        uel.log(UserEntry.Action.RESUME, "Automation", null);
        rxBus.send(new EventRefreshOverview("ActionLoopResume"));
        finish(callback, result(true, rh.gs(app.welmevo.core.ui.R.string.ok)));
    }

    @Override
    public int icon() {
        return R.drawable.ic_replay_24dp;
    }
}
