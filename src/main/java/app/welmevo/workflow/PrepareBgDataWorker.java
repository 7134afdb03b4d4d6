/*
 * Reads the glucose readings in the graph's window from the repository. It hands them to the
 * overview data twice: as stored, and as a series converted to the user's units. It also sets the
 * low and high range lines from the default value helper. These are the readings as stored, not
 * the 5-minute steps that the bucketed series shows.
 */
package app.welmevo.workflow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.impl.AppRepository;

import com.jjoe64.graphview.series.DataPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** The readings of the graph's window, their series in the user's unit and the lines of the range shown in range. */
public class PrepareBgDataWorker extends LoggingWorker {
    @Inject DataWorkerStorage dataWorkerStorage;
    @Inject ProfileUtil profileUtil;
    @Inject ResourceHelper rh;
    @Inject DefaultValueHelper defaultValueHelper;
    @Inject AppRepository repository;

    public PrepareBgDataWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    protected Result doWorkAndLog() {
        CalculationWorkflowImpl.CalculationData data =
                (CalculationWorkflowImpl.CalculationData) dataWorkerStorage.pickupObject(getInputData());
        if (data == null) return Result.failure();
        OverviewData overviewData = data.overviewData;
        // The query blocks this worker thread until the readings arrive; the window runs from the
        // overview's start time to its end time.
        List<GlucoseValue> readings = repository.getBgReadingsDataFromTimeToTime(overviewData.getFromTime(),
                overviewData.getToTime()).blockingGet();
        List<DataPoint> points = new ArrayList<>();
        for (GlucoseValue value : readings)
            points.add(new DataPoint(value.getTimestamp(), profileUtil.fromMgdlToUnits(value.getValue())));
        // The list keeps the stored values; only the series points pass through fromMgdlToUnits.
        overviewData.setBgReadingsArray(readings);
        overviewData.setSeries(OverviewData.Series.BG, points);
        overviewData.setRangeLines(defaultValueHelper.determineLowLine(), defaultValueHelper.determineHighLine());
        return Result.success();
    }
}
