/*
 * Sets the PREDICTIONS series of a calculation's overview data. The worker picks up the
 * calculation data from its input and, when it is present, writes an empty list as that series, so
 * earlier prediction points are cleared.
 */
package app.welmevo.workflow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.nsclient.ProcessedDeviceStatusData;
import app.welmevo.core.interfaces.overview.OverviewMenus;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.impl.AppRepository;

import dagger.android.HasAndroidInjector;

import com.jjoe64.graphview.series.DataPoint;

import java.util.ArrayList;

import javax.inject.Inject;

/** The graph's predictions: those of the loop's last run; none while the loop has not run. */
public class PreparePredictionsWorker extends LoggingWorker {
    @Inject HasAndroidInjector injector;
    @Inject OverviewData overviewData;
    @Inject AppRepository repository;
    @Inject RxBus rxBus;
    @Inject Config config;
    @Inject ProcessedDeviceStatusData processedDeviceStatusData;
    @Inject Loop loop;
    @Inject OverviewMenus overviewMenus;
    @Inject DataWorkerStorage dataWorkerStorage;
    @Inject ProfileUtil profileUtil;
    @Inject ResourceHelper rh;

    public PreparePredictionsWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    protected Result doWorkAndLog() {
        CalculationWorkflowImpl.CalculationData data =
                (CalculationWorkflowImpl.CalculationData) dataWorkerStorage.pickupObject(getInputData());
        // A failure here leaves the PREDICTIONS series untouched.
        if (data == null) return Result.failure();
        // The series written is the one in the picked-up calculation data, not the injected
        // overviewData field. A fresh empty list is used on each run, so the graph shows no
        // prediction points after this worker.
        data.overviewData.setSeries(OverviewData.Series.PREDICTIONS, new ArrayList<DataPoint>());
        return Result.success();
    }
}
