/*
 * Background job that runs one upload pass of the database-to-broadcast sync each time the plugin
 * enqueues it.
 */
package app.welmevo.plugins.sync.xdrip.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.plugins.sync.xdrip.DataSyncSelectorXdripImpl;

import javax.inject.Inject;

/** Sends to xDrip+ what is new in the database. */
public class XdripDataSyncWorker extends LoggingWorker {
    /**
     * Field-injected instead of passed to the constructor, because WorkManager builds the worker
     * with only a context and parameters.
     */
    @Inject DataSyncSelectorXdripImpl dataSyncSelector;
    @Inject ActivePlugin activePlugin;
    @Inject RxBus rxBus;

    public XdripDataSyncWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    protected Result doWorkAndLog() {
        // Runs the upload on the worker's thread and then reports success, so WorkManager never
        // retries this request.
        dataSyncSelector.doUpload();
        return Result.success();
    }
}
