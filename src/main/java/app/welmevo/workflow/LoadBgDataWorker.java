/*
 * The first worker of the calculation chain; it fills the autosens store's readings and bucketed
 * data, which the later graph and IOB/COB workers read. Readings come from the repository only
 * when the run asks for new ones or the store holds none. Otherwise the readings already held are
 * bucketed again.
 */
package app.welmevo.workflow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.smoothing.Smoothing;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataStore;

import javax.inject.Inject;

/** Loads the glucose readings of the day before the run's end (for new readings, or when none are loaded) and puts them into 5-minute steps, smoothed by the active smoothing. */
public class LoadBgDataWorker extends LoggingWorker {
    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    static final long LOAD_MS = 24 * 60 * 60 * 1000L;

    @Inject DataWorkerStorage dataWorkerStorage;
    @Inject DateUtil dateUtil;
    @Inject RxBus rxBus;
    @Inject AppRepository repository;
    @Inject ActivePlugin activePlugin;

    public LoadBgDataWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    protected Result doWorkAndLog() {
        CalculationWorkflowImpl.CalculationData data =
                (CalculationWorkflowImpl.CalculationData) dataWorkerStorage.pickupObject(getInputData());
        if (data == null) return Result.failure();
        AutosensDataStore ads = data.iobCobCalculator.getAds();
        if (data.bgDataReload || ads.getBgReadings().isEmpty()) {
            // The pending flag is cleared before loading, so a run enqueued after this point
            // reloads only if it asks for new readings itself.
            data.reloadPending.set(false);
            // blockingGet holds this worker thread until the query returns; the window ends at the
            // run's end and starts one day earlier.
            ads.setBgReadings(repository.getBgReadingsDataFromTimeToTime(data.end - LOAD_MS, data.end).blockingGet());
        }
        ads.createBucketedData();
        Smoothing smoothing = activePlugin.getActiveSmoothing();
        // Smoothing replaces the bucketed data; with no active smoothing the plain steps stay.
        if (smoothing != null) ads.setBucketedData(smoothing.smooth(ads.getBucketedData()));
        return Result.success();
    }
}
