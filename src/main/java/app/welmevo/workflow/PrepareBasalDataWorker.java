/*
 * Builds the graph's basal series over the window from the overview's start to the run's end, with
 * one point per autosens step. Each point takes the rate of the profile in effect at that time.
 * The temp series then applies any temporary basal, so the two series differ only where a
 * temporary basal runs.
 */
package app.welmevo.workflow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataStore;

import com.jjoe64.graphview.series.DataPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** The profile's basal rate and the rate in effect with temporary basals (U/h) over the graph's window. */
public class PrepareBasalDataWorker extends LoggingWorker {
    @Inject DataWorkerStorage dataWorkerStorage;
    @Inject ProfileFunction profileFunction;
    @Inject ResourceHelper rh;
    @Inject RxBus rxBus;

    public PrepareBasalDataWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    protected Result doWorkAndLog() {
        CalculationWorkflowImpl.CalculationData data =
                (CalculationWorkflowImpl.CalculationData) dataWorkerStorage.pickupObject(getInputData());
        if (data == null) return Result.failure();
        List<DataPoint> basal = new ArrayList<>();
        List<DataPoint> tempBasal = new ArrayList<>();
        // The end is inclusive, so a point lands on the run's end when the end is a whole number
        // of steps from the start.
        for (long time = data.overviewData.getFromTime(); time <= data.end; time += AutosensDataStore.STEP) {
            Profile profile = profileFunction.getProfile(time);
            // A time with no profile gets no point in either series, which leaves a gap.
            if (profile == null) continue;
            double rate = profile.getBasal(time);
            basal.add(new DataPoint(time, rate));
            TemporaryBasal tbr = data.iobCobCalculator.getTempBasal(time);
            // An absolute temp replaces the rate and a percent temp scales it: a profile rate of
            // 0.8 U/h with 150 gives 0.8 * 150 / 100 = 1.2 U/h.
            if (tbr != null) rate = tbr.isAbsolute() ? tbr.getRate() : rate * tbr.getRate() / 100;
            tempBasal.add(new DataPoint(time, rate));
        }
        data.overviewData.setSeries(OverviewData.Series.BASAL, basal);
        data.overviewData.setSeries(OverviewData.Series.TEMP_BASAL, tempBasal);
        return Result.success();
    }
}
