/*
 * Runs as WorkManager periodic work under one unique name: schedule enqueues it, and each pass
 * through doWorkAndLog makes its decisions from the injected fields against the same 15-minute
 * window. A pass takes the time once, may queue a pump status read, may invoke the loop if it is
 * enabled, then runs the two alarm checks on every pass. It returns which of the first two steps
 * it took as output data.
 */
package app.welmevo.receivers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.alerts.LocalAlertUtils;
import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.configuration.maintenance.MaintenancePlugin;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The periodic check, every 15 minutes from the app's start: the pump is read when it has not been
 * for that long, a loop that is on runs when its data is older than that, and a pump that stopped
 * answering and readings that stopped coming raise their alarms.
 */
public class KeepAliveWorker extends LoggingWorker {
    public static final String KA_0 = "KeepAlive";
    /**
     * 15 × 60 × 1000 = 900,000 ms. This value is both the period of the work request and the
     * staleness limit for pump data and loop data, which is also WorkManager's minimum periodic
     * interval.
     */
    static final long STATUS_UPDATE_FREQUENCY = 15 * 60 * 1000L;

    @Inject LocalAlertUtils localAlertUtils;
    @Inject AppRepository repository;
    @Inject Config config;
    @Inject IobCobCalculator iobCobCalculator;
    @Inject Loop loop;
    @Inject DateUtil dateUtil;
    @Inject ActivePlugin activePlugin;
    @Inject ProfileFunction profileFunction;
    @Inject RxBus rxBus;
    @Inject CommandQueue commandQueue;
    @Inject MaintenancePlugin maintenancePlugin;
    @Inject ResourceHelper rh;
    @Inject SP sp;

    public KeepAliveWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /** Schedules the check unless it is scheduled already. */
    public static void schedule(Context context) {
        // KEEP leaves an already enqueued request under this name untouched, so calling schedule
        // again does not restart the 15-minute period or add a second worker.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(KA_0, ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(KeepAliveWorker.class, STATUS_UPDATE_FREQUENCY, TimeUnit.MILLISECONDS)
                        .build());
    }

    @NonNull
    @Override
    protected Result doWorkAndLog() {
        long now = dateUtil.now();
        Pump pump = activePlugin.getActivePump();
        // The comparison is strict. With last data at 10:00, a pass at 10:16 reads the status
        // because 10:15 < 10:16, while a pass at exactly 10:15 does not.
        boolean statusOutdated = pump.lastDataTime() + STATUS_UPDATE_FREQUENCY < now;
        if (statusOutdated) {
            aapsLogger.debug(LTag.CORE, "Pump status outdated: reading it");
            // The read is only queued with a reason text and no callback, so this pass does not
            // wait for the pump and reports the read as requested, not done.
            commandQueue.readStatus(rh.gs(app.welmevo.core.ui.R.string.keepalive_status_outdated), null);
        }
        boolean loopInvoked = false;
        if (loop.isEnabled()) {
            AutosensDataObject last = iobCobCalculator.getLastAutosensData("KeepAliveWorker");
            // Missing autosens data counts as stale, so an enabled loop is invoked even before any
            // data has been calculated.
            if (last == null || last.time + STATUS_UPDATE_FREQUENCY < now) {
                loop.invoke("KeepAliveWorker", true);
                loopInvoked = true;
            }
        }
        // Both alarm checks run whatever the steps above decided.
        localAlertUtils.checkPumpUnreachableAlarm();
        localAlertUtils.checkStaleBGAlert();
        // statusRead mirrors statusOutdated and loopInvoked mirrors the loop branch, so they tell
        // what was requested in this pass.
        return Result.success(new Data.Builder().putBoolean("statusRead", statusOutdated)
                .putBoolean("loopInvoked", loopInvoked).build());
    }
}
