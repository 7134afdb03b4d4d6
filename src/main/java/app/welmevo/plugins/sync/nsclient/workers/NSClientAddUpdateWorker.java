/*
 * A worker that runs after the service has queued a batch of treatments. It takes the batch back
 * from DataWorkerStorage, asks StoreDataForDb to write the treatments it has collected, and logs
 * the size of the batch.
 */
package app.welmevo.plugins.sync.nsclient.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.plugins.sync.nsShared.events.EventNSClientNewLog;

import org.json.JSONArray;

import javax.inject.Inject;

/**
 * Stores the treatments the server sent, which the service collected (StoreDataForDb); those the
 * database knows by their id are left as they are.
 */
public class NSClientAddUpdateWorker extends LoggingWorker {
    @Inject DataWorkerStorage dataWorkerStorage;
    @Inject Config config;
    @Inject SP sp;
    @Inject DateUtil dateUtil;
    @Inject ActivePlugin activePlugin;
    @Inject RxBus rxBus;
    @Inject StoreDataForDb storeDataForDb;
    @Inject ProfileUtil profileUtil;

    public NSClientAddUpdateWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    protected Result doWorkAndLog() {
        // The array is used only for its length in the log; the write works on what StoreDataForDb
        // already holds.
        JSONArray treatments = (JSONArray) dataWorkerStorage.pickupObject(getInputData());
        // If no array is stored, the worker fails without calling storeTreatmentsToDb.
        if (treatments == null) return Result.failure();
        storeDataForDb.storeTreatmentsToDb();
        // For example, a batch of 100 treatments logs "100". That is the number received, not the
        // number written.
        rxBus.send(new EventNSClientNewLog("◄ RCV treatments", String.valueOf(treatments.length())));
        return Result.success();
    }
}
