/*
 * Computes the autosens table from bucketed glucose. For each bucket from the fourth on, it finds
 * the glucose deltas, the IOB and the change that insulin alone predicts, the deviation, any new
 * carbs, and the carbs absorbed. Carbs on board carry from one step to the next. Subclasses change
 * the minimal carb impact, the absorption limit and the slopes through three protected hooks that
 * the loop calls. After the loop, the active sensitivity plugin, if there is one, scores each
 * step, and the result replaces the store's autosens data before the finished event is sent on
 * both the normal and the short-data path.
 */
package app.welmevo.workflow.iob;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.aps.Sensitivity;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.iob.IobTotal;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.objects.Instantiator;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profiling.Profiler;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventAutosensCalculationFinished;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.core.utils.R;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataStore;
import app.welmevo.workflow.CalculationWorkflowImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The autosens data of each 5-minute step: glucose change, what the insulin on board alone would
 * have done (bgi, from the profile's sensitivity), the deviation between them, and the carbs on
 * board, absorbed at the rate the deviation shows converted by the profile's sensitivity and
 * carb ratio, and at least at the minimal carb impact, until the longest absorption time ends them; and the
 * sensitivity ratio that the active sensitivity finds up to each step.
 */
public class IobCobOrefWorker extends LoggingWorker {
    /**
     * One hour in milliseconds, used to turn maxAbsorptionHours into a time span.
     */
    private static final long HOUR_MS = 60 * 60 * 1000L;

    @Inject SP sp;
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject ProfileFunction profileFunction;
    @Inject Context context;
    @Inject ActivePlugin activePlugin;
    @Inject Config config;
    @Inject Profiler profiler;
    @Inject DateUtil dateUtil;
    @Inject AppRepository repository;
    @Inject DataWorkerStorage dataWorkerStorage;
    @Inject Instantiator instantiator;
    @Inject DecimalFormatter decimalFormatter;

    @Inject
    public IobCobOrefWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /** mg/dl per 5 minutes that carbs on board absorb at least. */
    protected double minCarbImpact() {
        // The default is 5.0 when the preference is unset; IobCobOref1Worker reads the same key
        // with a default of 8.0.
        return sp.getDouble(R.string.key_openapsama_min_5m_carbimpact, 5.0);
    }

    /** Hours after the last carbs when none are left on board. */
    protected double maxAbsorptionHours() {
        // The default is 6 hours; the value is read once per run.
        return sp.getDouble(R.string.key_absorption_maxtime, 6.0);
    }

    /** Oref1 adds the slopes of the deviations; oref has none. */
    protected void addSlopes(List<AutosensDataObject> steps, AutosensDataObject step) {
    }

    @NonNull
    @Override
    protected Result doWorkAndLog() {
        CalculationWorkflowImpl.CalculationData data =
                (CalculationWorkflowImpl.CalculationData) dataWorkerStorage.pickupObject(getInputData());
        if (data == null) return Result.failure();
        AutosensDataStore ads = data.iobCobCalculator.getAds();
        List<GlucoseValue> buckets = ads.getBucketedData();
        // With fewer than four buckets no step has a bucket three back for avgDelta. The run still
        // ends in success, with an "Error" entry in its output data, and the finished event is
        // still sent so listeners are not left waiting.
        if (buckets.size() < 4) {
            aapsLogger.debug(LTag.AUTOSENS, "Not enough glucose data for autosens: " + buckets.size());
            rxBus.send(new EventAutosensCalculationFinished(data.cause));
            return Result.success(new Data.Builder().putString("Error", "Not enough data").build());
        }
        // The carbs query starts at the first bucket's timestamp, which treats index 0 as the
        // oldest bucket.
        List<Carbs> carbs = repository.getCarbsFromTime(buckets.get(0).getTimestamp()).blockingGet();
        double minCarbImpact = minCarbImpact();
        // Example: 6.0 hours gives 21,600,000 ms; the cast truncates any fraction of a
        // millisecond.
        long maxAbsorption = (long) (maxAbsorptionHours() * HOUR_MS);
        List<AutosensDataObject> steps = new ArrayList<>();
        // cob and lastCarbsTime carry across steps, so the buckets must be walked in time order.
        double cob = 0;
        long lastCarbsTime = 0;
        // The loop starts at index 3 because avgDelta needs the bucket three back.
        for (int i = 3; i < buckets.size(); i++) {
            GlucoseValue bucket = buckets.get(i);
            long time = bucket.getTimestamp();
            Profile profile = profileFunction.getProfile(time);
            // A bucket without a profile gets no step and does not change cob. The next step's
            // delta still uses the bucket right before it.
            if (profile == null) continue;
            double sens = profile.getIsfMgdl(time);
            AutosensDataObject step = instantiator.provideAutosensDataObject();
            step.time = time;
            step.bg = bucket.getValue();
            step.delta = bucket.getValue() - buckets.get(i - 1).getValue();
            // Example: bucket values 100, 106, 112 and 118 give a delta of 6 and an avgDelta of
            // (118 - 100) / 3 = 6.
            step.avgDelta = (bucket.getValue() - buckets.get(i - 3).getValue()) / 3;
            IobTotal iob = data.iobCobCalculator.calculateFromTreatmentsAndTemps(time, profile);
            step.iob = iob.getIob();
            // bgi is the glucose change per 5 minutes that insulin activity alone predicts, and it
            // is negative for positive activity. Example: activity 0.01 and sens 50 give a bgi of
            // -2.5, so a delta of 3 gives a deviation of 5.5.
            step.bgi = -iob.activity * sens * 5;
            step.deviation = step.delta - step.bgi;
            long previousTime = buckets.get(i - 1).getTimestamp();
            // Each carbs entry falls into exactly one interval (previous bucket time, time], so it
            // is counted once. lastCarbsTime ends at the last matching entry in list order.
            for (Carbs entry : carbs)
                if (entry.getTimestamp() > previousTime && entry.getTimestamp() <= time) {
                    step.carbsFromBolus += entry.getAmount();
                    lastCarbsTime = entry.getTimestamp();
                }
            cob += step.carbsFromBolus;
            // A step that adds carbs absorbs none; absorption happens only on later steps while
            // cob is above zero.
            if (cob > 0 && step.carbsFromBolus == 0) {
                step.usedMinCarbsImpact = step.deviation < minCarbImpact;
                double carbImpact = Math.max(step.deviation, minCarbImpact);
                // Example: a deviation of 3 with a minimal impact of 5 gives a carbImpact of 5,
                // and with an IC of 10 and sens 50 that is 5 × 10 / 50 = 1 g. The amount is capped
                // at the remaining cob, so cob never goes negative.
                step.absorbed = Math.min(cob, carbImpact * profile.getIc(time) / sens);
                cob -= step.absorbed;
                // Once more than the absorption limit has passed since the last carbs, the rest is
                // dropped at once rather than absorbed.
                if (time - lastCarbsTime > maxAbsorption) cob = 0;
            }
            step.cob = cob;
            // Slopes are added before the step joins the list, so the hook sees only earlier
            // steps.
            addSlopes(steps, step);
            steps.add(step);
        }
        // Without an active sensitivity plugin, autosensRatio keeps whatever value the
        // instantiated object starts with.
        Sensitivity sensitivity = activePlugin.getActiveSensitivity();
        if (sensitivity != null) {
            // The temporary store holds the whole list, while each call is limited to the span
            // from the first bucket to that step's time.
            AutosensDataStore computed = new AutosensDataStore();
            computed.setAutosensData(steps);
            for (AutosensDataObject step : steps)
                step.autosensRatio = sensitivity.detectSensitivity(computed, buckets.get(0).getTimestamp(), step.time);
        }
        // The new list replaces the store's autosens data only after every step, ratio included,
        // is complete.
        ads.setAutosensData(steps);
        aapsLogger.debug(LTag.AUTOSENS, "Autosens data of " + steps.size() + " steps, last " + ads.getLastAutosensData());
        // The event carries the cause of the calculation that was picked up.
        rxBus.send(new EventAutosensCalculationFinished(data.cause));
        return Result.success();
    }
}
