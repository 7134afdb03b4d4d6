/*
 * Turns the autosens store's bucketed readings into the graph's bucketed series. It relies on
 * LoadBgDataWorker having built, and possibly smoothed, that data earlier in the same chain. Only
 * steps at or after the window's start are kept.
 */
package app.welmevo.workflow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.entities.GlucoseValue;

import com.jjoe64.graphview.series.DataPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** The graph's series of the 5-minute steps of the readings in its window. */
public class PrepareBucketedDataWorker extends LoggingWorker {
    @Inject DataWorkerStorage dataWorkerStorage;
    @Inject ProfileFunction profileFunction;
    @Inject ResourceHelper rh;
    @Inject DefaultValueHelper defaultValueHelper;

    public PrepareBucketedDataWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    protected Result doWorkAndLog() {
        CalculationWorkflowImpl.CalculationData data =
                (CalculationWorkflowImpl.CalculationData) dataWorkerStorage.pickupObject(getInputData());
        if (data == null) return Result.failure();
        List<DataPoint> points = new ArrayList<>();
        // The store holds the steps of the readings loaded for up to a day, while the graph's
        // window may start later, so earlier steps are dropped.
        for (GlucoseValue value : data.iobCobCalculator.getAds().getBucketedData())
            if (value.getTimestamp() >= data.overviewData.getFromTime())
                points.add(new DataPoint(value.getTimestamp(), value.getValue()));
        data.overviewData.setSeries(OverviewData.Series.BUCKETED, points);
        return Result.success();
    }
}
