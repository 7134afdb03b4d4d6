/*
 * Builds the TARGET series with one point per AutosensDataStore.STEP, from the overview's start
 * time up to and including the calculation's end. Each point is the midpoint of a running
 * temporary target, or else the profile's target at that time, converted from mg/dl to the user's
 * unit. Temporary targets are loaded once, from a day before the start, and then searched for
 * every step.
 */
package app.welmevo.workflow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataStore;

import com.jjoe64.graphview.series.DataPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** The target over the graph's window, in the user's unit: a temporary target where one runs, else the profile's. */
public class PrepareTemporaryTargetDataWorker extends LoggingWorker {
    /**
     * One day in milliseconds, used as the look-back for loading temporary targets.
     */
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    @Inject DataWorkerStorage dataWorkerStorage;
    @Inject ProfileFunction profileFunction;
    @Inject ProfileUtil profileUtil;
    @Inject ResourceHelper rh;
    @Inject AppRepository repository;
    @Inject Loop loop;
    @Inject RxBus rxBus;

    public PrepareTemporaryTargetDataWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    protected Result doWorkAndLog() {
        CalculationWorkflowImpl.CalculationData data =
                (CalculationWorkflowImpl.CalculationData) dataWorkerStorage.pickupObject(getInputData());
        if (data == null) return Result.failure();
        long from = data.overviewData.getFromTime();
        // Loading from a day before the window lets a target that began earlier but still covers
        // the first steps be found. blockingGet makes the worker wait for the query on its own
        // thread.
        List<TemporaryTarget> targets = repository.getTemporaryTargetsFromTime(from - DAY_MS).blockingGet();
        List<DataPoint> points = new ArrayList<>();
        // If data.end is before from, the loop never runs and the series is set empty.
        for (long time = from; time <= data.end; time += AutosensDataStore.STEP) {
            Double target = null;
            // Coverage is half-open: a 30-minute target starting at 10:00 covers 10:00 but not
            // 10:30. When several targets cover a time, the last one in the list wins, because
            // each match overwrites the previous one. Example midpoint: low 100, high 120 gives
            // 110 mg/dl.
            for (TemporaryTarget tt : targets)
                if (tt.getTimestamp() <= time && time < tt.getTimestamp() + tt.getDuration())
                    target = (tt.getLowTarget() + tt.getHighTarget()) / 2;
            if (target == null) {
                Profile profile = profileFunction.getProfile(time);
                // A time with neither a running temporary target nor a profile gets no point,
                // which leaves a gap in the line rather than a zero.
                if (profile == null) continue;
                target = profile.getTargetMgdl(time);
            }
            // Up to here target is in mg/dl; the conversion applies to both the temporary-target
            // and the profile case.
            points.add(new DataPoint(time, profileUtil.fromMgdlToUnits(target)));
        }
        data.overviewData.setSeries(OverviewData.Series.TARGET, points);
        return Result.success();
    }
}
