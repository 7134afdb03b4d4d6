package app.welmevo.workflow;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.core.main.workflow.CalculationWorkflow;
import app.welmevo.core.utils.receivers.DataWorkerStorage;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Enqueues each job as unique work that replaces a run in progress. The chain holds the workers
 * the app has so far: UpdateGraphWorker, which has the job's screen redraw.
 */
@Singleton
public class CalculationWorkflowImpl implements CalculationWorkflow {
    private final Context context;
    private final AAPSLogger aapsLogger;
    private final DateUtil dateUtil;

    @Inject
    public CalculationWorkflowImpl(AapsSchedulers aapsSchedulers, ResourceHelper rh, RxBus rxBus, Context context,
                                   HasAndroidInjector injector, AAPSLogger aapsLogger, FabricPrivacy fabricPrivacy,
                                   DateUtil dateUtil, DataWorkerStorage dataWorkerStorage, ActivePlugin activePlugin) {
        this.context = context;
        this.aapsLogger = aapsLogger;
        this.dateUtil = dateUtil;
    }

    @Override
    public void runCalculation(String job, IobCobCalculator iobCobCalculator, OverviewData overviewData, String reason,
                               long end, boolean bgDataReload, Event cause) {
        aapsLogger.debug(LTag.WORKER, "Starting " + job + " up to " + dateUtil.dateAndTimeString(end) + " reason: "
                + reason + " cause: " + cause + (bgDataReload ? " with glucose reload" : ""));
        Data input = new Data.Builder().putString(JOB, job).build();
        WorkManager.getInstance(context)
                .beginUniqueWork(job, ExistingWorkPolicy.REPLACE,
                        new OneTimeWorkRequest.Builder(UpdateGraphWorker.class).setInputData(input).build())
                .enqueue();
    }
}
