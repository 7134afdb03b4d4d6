/*
 * Turns a calculation's autosens table into four graph series: IOB, COB, deviation and sensitivity
 * ratio. The worker picks up the shared calculation data named by its input data and walks the
 * table once. It skips entries older than the overview's start time and adds one point per
 * remaining entry to each list. All four series therefore have the same length and the same x
 * values. The run fails only when the calculation data can't be picked up.
 */
package app.welmevo.workflow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.overview.OverviewMenus;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;

import com.jjoe64.graphview.series.DataPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** IOB, COB, deviations and the sensitivity ratio of the autosens data in the graph's window. */
public class PrepareIobAutosensGraphDataWorker extends LoggingWorker {
    @Inject DataWorkerStorage dataWorkerStorage;
    @Inject DateUtil dateUtil;
    @Inject ProfileFunction profileFunction;
    @Inject ResourceHelper rh;
    @Inject OverviewMenus overviewMenus;
    @Inject AppRepository repository;
    @Inject RxBus rxBus;
    @Inject DecimalFormatter decimalFormatter;

    public PrepareIobAutosensGraphDataWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    protected Result doWorkAndLog() {
        CalculationWorkflowImpl.CalculationData data =
                (CalculationWorkflowImpl.CalculationData) dataWorkerStorage.pickupObject(getInputData());
        // Without the calculation data there is nothing to draw, and the overview's series are
        // left as they were.
        if (data == null) return Result.failure();
        List<DataPoint> iob = new ArrayList<>();
        List<DataPoint> cob = new ArrayList<>();
        List<DataPoint> deviations = new ArrayList<>();
        List<DataPoint> ratio = new ArrayList<>();
        // Points come in the order the table's values() yields them; nothing here sorts them.
        for (AutosensDataObject autosensData : data.iobCobCalculator.getAds().getAutosensDataTable().values()) {
            // Only a lower bound is checked, so entries after the window's end are still plotted.
            // Example: with fromTime at 10:00, an entry at 09:55 is dropped and one at exactly
            // 10:00 is kept.
            if (autosensData.time < data.overviewData.getFromTime()) continue;
            iob.add(new DataPoint(autosensData.time, autosensData.iob));
            cob.add(new DataPoint(autosensData.time, autosensData.cob));
            deviations.add(new DataPoint(autosensData.time, autosensData.deviation));
            ratio.add(new DataPoint(autosensData.time, autosensData.autosensRatio));
        }
        // All four series are replaced on every successful run, even when they are empty, for
        // instance when no entry is at or after the start time.
        data.overviewData.setSeries(OverviewData.Series.IOB, iob);
        data.overviewData.setSeries(OverviewData.Series.COB, cob);
        data.overviewData.setSeries(OverviewData.Series.DEVIATIONS, deviations);
        data.overviewData.setSeries(OverviewData.Series.RATIO, ratio);
        return Result.success();
    }
}
