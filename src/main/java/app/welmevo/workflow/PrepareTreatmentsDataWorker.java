/*
 * Builds the BOLUS and CARBS series for the overview window. Both lists are read from the
 * repository starting at the window's start and trimmed here at its end. Each kept entry becomes a
 * point at its timestamp with its amount as the value. Priming boluses are left out.
 */
package app.welmevo.workflow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.Translator;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.impl.AppRepository;

import com.jjoe64.graphview.series.DataPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** The boluses (units) and carbs (grams) of the graph's window. */
public class PrepareTreatmentsDataWorker extends LoggingWorker {
    @Inject DataWorkerStorage dataWorkerStorage;
    @Inject ProfileUtil profileUtil;
    @Inject ResourceHelper rh;
    @Inject RxBus rxBus;
    @Inject Translator translator;
    @Inject ActivePlugin activePlugin;
    @Inject AppRepository repository;
    @Inject DefaultValueHelper defaultValueHelper;
    @Inject DecimalFormatter decimalFormatter;

    public PrepareTreatmentsDataWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    protected Result doWorkAndLog() {
        CalculationWorkflowImpl.CalculationData data =
                (CalculationWorkflowImpl.CalculationData) dataWorkerStorage.pickupObject(getInputData());
        // The run fails when the calculation data can't be picked up, and both series then keep
        // their old points.
        if (data == null) return Result.failure();
        long from = data.overviewData.getFromTime();
        long to = data.overviewData.getToTime();
        List<DataPoint> boluses = new ArrayList<>();
        // The query bounds only the start, so the end bound is applied here and entries at exactly
        // `to` are kept. Example: with `to` at 12:00, a 2.5 U bolus at 12:00 is plotted at 2.5,
        // while one at 12:05 is not, and neither is a priming bolus at any time.
        for (Bolus bolus : repository.getBolusesFromTime(from).blockingGet())
            if (bolus.getTimestamp() <= to && bolus.getType() != Bolus.Type.PRIMING)
                boluses.add(new DataPoint(bolus.getTimestamp(), bolus.getAmount()));
        List<DataPoint> carbs = new ArrayList<>();
        // Carbs use the same window as the boluses, with no type filter.
        for (Carbs entry : repository.getCarbsFromTime(from).blockingGet())
            if (entry.getTimestamp() <= to) carbs.add(new DataPoint(entry.getTimestamp(), entry.getAmount()));
        // Both series are replaced on each successful run, empty lists included.
        data.overviewData.setSeries(OverviewData.Series.BOLUS, boluses);
        data.overviewData.setSeries(OverviewData.Series.CARBS, carbs);
        return Result.success();
    }
}
