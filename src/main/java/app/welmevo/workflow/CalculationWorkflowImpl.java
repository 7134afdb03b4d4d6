package app.welmevo.workflow;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import app.welmevo.core.interfaces.aps.Sensitivity;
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
import app.welmevo.workflow.iob.IobCobOref1Worker;
import app.welmevo.workflow.iob.IobCobOrefWorker;

import dagger.android.HasAndroidInjector;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Enqueues each job as a chain of workers, unique work that replaces a run in progress: the glucose
 * readings and their 5-minute steps, the graph data of readings, targets and treatments, IOB, COB
 * and autosens data (by oref1 when that sensitivity is active), the graph data of basals, IOB/COB
 * and predictions, then the graph and widget redraw and the loop.
 */
@Singleton
public class CalculationWorkflowImpl implements CalculationWorkflow {
    /** What the workers of one run share; each gets it through DataWorkerStorage. */
    public static class CalculationData {
        public final String job;
        public final IobCobCalculator iobCobCalculator;
        public final OverviewData overviewData;
        public final String reason;
        public final long end;
        /** The run is for new glucose readings, which are loaded again. */
        public final boolean bgDataReload;
        public final Event cause;
        /** Set while a run of the job asked for new readings that no run has loaded since. */
        final AtomicBoolean reloadPending;

        CalculationData(String job, IobCobCalculator iobCobCalculator, OverviewData overviewData, String reason,
                        long end, boolean bgDataReload, Event cause, AtomicBoolean reloadPending) {
            this.job = job;
            this.iobCobCalculator = iobCobCalculator;
            this.overviewData = overviewData;
            this.reason = reason;
            this.end = end;
            this.bgDataReload = bgDataReload;
            this.cause = cause;
            this.reloadPending = reloadPending;
        }
    }

    private final Context context;
    private final AAPSLogger aapsLogger;
    private final DateUtil dateUtil;
    private final DataWorkerStorage dataWorkerStorage;
    private final ActivePlugin activePlugin;
    private final Map<String, AtomicBoolean> reloadPending = new ConcurrentHashMap<>();

    @Inject
    public CalculationWorkflowImpl(AapsSchedulers aapsSchedulers, ResourceHelper rh, RxBus rxBus, Context context,
                                   HasAndroidInjector injector, AAPSLogger aapsLogger, FabricPrivacy fabricPrivacy,
                                   DateUtil dateUtil, DataWorkerStorage dataWorkerStorage, ActivePlugin activePlugin) {
        this.context = context;
        this.aapsLogger = aapsLogger;
        this.dateUtil = dateUtil;
        this.dataWorkerStorage = dataWorkerStorage;
        this.activePlugin = activePlugin;
    }

    @Override
    public void runCalculation(String job, IobCobCalculator iobCobCalculator, OverviewData overviewData, String reason,
                               long end, boolean bgDataReload, Event cause) {
        aapsLogger.debug(LTag.WORKER, "Starting " + job + " up to " + dateUtil.dateAndTimeString(end) + " reason: "
                + reason + " cause: " + cause + (bgDataReload ? " with glucose reload" : ""));
        overviewData.initRange(end);
        // a run that replaces one before it loaded its new readings loads them (and runs the loop) in its place
        AtomicBoolean pending = reloadPending.computeIfAbsent(job, key -> new AtomicBoolean());
        if (bgDataReload) pending.set(true);
        else bgDataReload = pending.get();
        CalculationData data = new CalculationData(job, iobCobCalculator, overviewData, reason, end, bgDataReload, cause,
                pending);
        Sensitivity sensitivity = activePlugin.getActiveSensitivity();
        boolean oref1 = sensitivity != null && sensitivity.getId() == Sensitivity.SensitivityType.SENSITIVITY_OREF1;
        List<Class<? extends ListenableWorker>> chain = Arrays.asList(LoadBgDataWorker.class,
                PrepareBucketedDataWorker.class, PrepareBgDataWorker.class, PrepareTemporaryTargetDataWorker.class,
                PrepareTreatmentsDataWorker.class, oref1 ? IobCobOref1Worker.class : IobCobOrefWorker.class,
                UpdateIobCobSensWorker.class, PrepareBasalDataWorker.class, PrepareIobAutosensGraphDataWorker.class,
                PreparePredictionsWorker.class, UpdateGraphWorker.class, UpdateWidgetWorker.class,
                InvokeLoopWorker.class);
        WorkContinuation continuation = null;
        for (Class<? extends ListenableWorker> worker : chain) {
            Data input = new Data.Builder().putAll(dataWorkerStorage.storeInputData(data)).putString(JOB, job).build();
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker).setInputData(input).build();
            continuation = continuation == null
                    ? WorkManager.getInstance(context).beginUniqueWork(job, ExistingWorkPolicy.REPLACE, request)
                    : continuation.then(request);
        }
        continuation.enqueue();
    }
}
