/*
 * Serves as the IOB/COB calculator that the calculation workflow drives. onStart subscribes to
 * plugin-configuration events and database changes on the IO scheduler, and onDatabaseChange turns
 * each batch of changed entries into at most one recalculation. The IOB queries load treatment
 * windows from the repository and pass them to the static calculateIob, which slices extended
 * boluses and temporary basals into 5-minute parts on the insulin curve. calculateIobArrayForSMB
 * repeats that for every point of its horizon.
 */
package app.welmevo.plugins.main.iob.iobCobCalculator;

import app.welmevo.core.interfaces.insulin.Insulin;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.iob.IobTotal;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.rx.events.EventConfigBuilderChange;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.core.main.workflow.CalculationWorkflow;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.DBEntry;
import app.welmevo.database.entities.EffectiveProfileSwitch;
import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataStore;

import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * IOB and COB from the database's treatments on the active insulin's curve, and the glucose readings, their 5-minute steps and the
 * autosens data that the calculation workflow keeps here. While it runs, a new glucose value, a new treatment
 * or a change of plugins starts the main screen's calculation again.
 */
@Singleton
public class IobCobCalculatorPlugin extends PluginBase implements IobCobCalculator {
    private static final long MINUTE_MS = 60_000L;
    private static final long HOUR_MS = 60 * MINUTE_MS;
    private static final long DAY_MS = 24 * HOUR_MS;
    /**
     * At 300,000 ms, this is the width of each slice when extended boluses and temp basals are
     * spread out, and the spacing of the SMB array's points.
     */
    private static final long STEP = 5 * MINUTE_MS;

    private final AapsSchedulers aapsSchedulers;
    private final ActivePlugin activePlugin;
    private final RxBus rxBus;
    private final FabricPrivacy fabricPrivacy;
    private final DateUtil dateUtil;
    private final AppRepository repository;
    private final OverviewData overviewData;
    private final CalculationWorkflow calculationWorkflow;
    /**
     * Holds both subscriptions from onStart. onStop clears it rather than disposing it, so a later
     * onStart can add to it again.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Created once and never replaced here; the workflow reaches it through getAds.
     */
    private final AutosensDataStore ads = new AutosensDataStore();

    @Inject
    public IobCobCalculatorPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, AapsSchedulers aapsSchedulers,
                                  RxBus rxBus, SP sp, ResourceHelper rh, ProfileFunction profileFunction,
                                  ActivePlugin activePlugin, FabricPrivacy fabricPrivacy, DateUtil dateUtil,
                                  AppRepository repository, OverviewData overviewData,
                                  CalculationWorkflow calculationWorkflow, DecimalFormatter decimalFormatter) {
        super(new PluginDescription()
                        .mainType(PluginType.GENERAL)
                        .pluginName(R.string.iob_cob_calculator)
                        .showInList(false)
                        .neverVisible(true)
                        .alwaysEnabled(true),
                aapsLogger, rh, injector);
        this.aapsSchedulers = aapsSchedulers;
        this.activePlugin = activePlugin;
        this.rxBus = rxBus;
        this.fabricPrivacy = fabricPrivacy;
        this.dateUtil = dateUtil;
        this.repository = repository;
        this.overviewData = overviewData;
        this.calculationWorkflow = calculationWorkflow;
    }

    @Override
    protected void onStart() {
        // A changed plugin setup recalculates without reloading glucose, and passes the event on
        // as the cause.
        disposable.add(rxBus.toObservable(EventConfigBuilderChange.class)
                .observeOn(aapsSchedulers.getIo())
                .subscribe(event -> runCalculation("onEventConfigBuilderChange", false, event),
                        fabricPrivacy::logException));
        disposable.add(repository.changeObservable()
                .observeOn(aapsSchedulers.getIo())
                .subscribe(this::onDatabaseChange, fabricPrivacy::logException));
    }

    @Override
    protected void onStop() {
        disposable.clear();
    }

    private void onDatabaseChange(List<DBEntry> entries) {
        boolean newBg = entries.stream().anyMatch(entry -> entry instanceof GlucoseValue);
        boolean treatment = entries.stream().anyMatch(entry -> entry instanceof Bolus || entry instanceof Carbs
                || entry instanceof TemporaryBasal || entry instanceof ExtendedBolus
                || entry instanceof EffectiveProfileSwitch);
        // Glucose wins over treatments: a batch holding both a GlucoseValue and a Bolus starts one
        // run, with glucose reloaded. A batch of other entry types starts none.
        if (newBg) runCalculation("new glucose value", true, null);
        else if (treatment) runCalculation("new treatment", false, null);
    }

    private void runCalculation(String reason, boolean bgDataReload, Event cause) {
        calculationWorkflow.runCalculation(CalculationWorkflow.MAIN_CALCULATION, this, overviewData, reason,
                dateUtil.now(), bgDataReload, cause);
    }

    @Override
    public AutosensDataStore getAds() {
        return ads;
    }

    @Override
    public AutosensDataObject getLastAutosensData(String reason) {
        // Null when the store's table is empty; the log then reads null.
        AutosensDataObject last = ads.getLastAutosensData();
        aapsLogger.debug(LTag.AUTOSENS, "Last autosens data for " + reason + ": " + last);
        return last;
    }

    @Override
    public IobTotal calculateFromTreatmentsAndTemps(long time, Profile profile) {
        // Each blockingGet waits for its query, so this runs synchronously on the caller's thread.
        // Boluses are read from 24 hours back, and extended boluses and temp basals from 48 hours
        // back.
        return calculateIob(time, profile, activePlugin.getActiveInsulin(),
                repository.getBolusesFromTime(time - DAY_MS).blockingGet(),
                repository.getExtendedBolusesFromTime(time - 2 * DAY_MS, false).blockingGet(),
                repository.getTemporaryBasalsFromTime(time - 2 * DAY_MS).blockingGet());
    }

    /**
     * IOB at time of the boluses, extended boluses and temporary basals given (those later than time don't
     * count), on the insulin's curve over the profile's DIA; a temporary basal counts by its difference from
     * the profile's basal.
     */
    public static IobTotal calculateIob(long time, Profile profile, Insulin insulin, List<Bolus> boluses,
                                        List<ExtendedBolus> extendedBoluses, List<TemporaryBasal> temporaryBasals) {
        IobTotal total = new IobTotal(time);
        // Insulin end time is in milliseconds, so 18,000,000 ms gives 5.0 h. This unclamped value
        // is what the insulin curve receives.
        double diaHours = profile.getInsulinConfiguration().getInsulinEndTime() / (double) HOUR_MS;
        // the insulins act at least 5 h, whatever the profile says
        long dia = (long) (Math.max(diaHours, 5) * HOUR_MS);
        for (Bolus bolus : boluses) {
            // Boluses after time haven't acted yet, and priming boluses never count as insulin on
            // board.
            if (bolus.getTimestamp() > time || bolus.getType() == Bolus.Type.PRIMING) continue;
            Insulin.Iob iob = insulin.iobCalcForTreatment(bolus.getAmount(), time - bolus.getTimestamp(), diaHours);
            total.bolusIob += iob.iobContrib;
            total.activity += iob.activityContrib;
        }
        // an extended bolus is on board as bolus insulin, given in 5-minute parts
        for (ExtendedBolus extended : extendedBoluses) {
            if (extended.getDuration() <= 0) continue;
            // The rate is in units per millisecond: 3 U over 3,600,000 ms gives 0.25 U for each
            // full 5-minute slice.
            double rate = extended.getAmount() / extended.getDuration();
            long end = Math.min(extended.getTimestamp() + extended.getDuration(), time);
            // Each slice is treated as given at its start. Example: for a bolus started 12 minutes
            // before time and still running, slices begin 12, 7 and 2 minutes back and hold 5, 5
            // and 2 minutes of insulin.
            for (long step = Math.max(extended.getTimestamp(), time - dia); step < end; step += STEP) {
                Insulin.Iob iob = insulin.iobCalcForTreatment(rate * Math.min(STEP, end - step), time - step, diaHours);
                total.bolusIob += iob.iobContrib;
                total.activity += iob.activityContrib;
            }
        }
        for (TemporaryBasal tbr : temporaryBasals) {
            long end = Math.min(tbr.getTimestamp() + tbr.getDuration(), time);
            for (long step = Math.max(tbr.getTimestamp(), time - dia); step < end; step += STEP) {
                // The profile basal is read at each slice's start, so a temp that spans a basal
                // change is measured against both rates.
                double basal = profile.getBasal(step);
                // A reduced temp gives a negative net rate, so basalIob and netBasalInsulin can
                // fall below zero.
                double netRate = netBasalRate(tbr, basal);
                // U/h times ms over 3,600,000 gives units: 0.6 U/h for a full slice is 0.05 U.
                double amount = netRate * Math.min(STEP, end - step) / HOUR_MS;
                Insulin.Iob iob = insulin.iobCalcForTreatment(amount, time - step, diaHours);
                total.basalIob += iob.iobContrib;
                total.activity += iob.activityContrib;
                total.netBasalInsulin += amount;
            }
        }
        return total;
    }

    /** What the temporary basal gives beyond the profile's basal (U/h). */
    private static double netBasalRate(TemporaryBasal tbr, double basal) {
        // Example with a basal of 1.0 U/h: 150 % gives +0.5, 0 % gives −1.0, and an absolute 0.3
        // U/h gives −0.7.
        return tbr.isAbsolute() ? tbr.getRate() - basal : basal * (tbr.getRate() / 100 - 1);
    }

    @Override
    public TemporaryBasal getTempBasal(long timestamp) {
        // Each of these three lookups blocks on its repository query. calculateIobArrayForSMB
        // treats a null temp basal as none running.
        return repository.getTemporaryBasalActiveAt(timestamp).blockingGet();
    }

    @Override
    public ExtendedBolus getExtendedBolus(long timestamp) {
        return repository.getExtendedBolusActiveAt(timestamp).blockingGet();
    }

    @Override
    public List<GlucoseValue> getBgReadings(long from, long to) {
        return repository.getBgReadingsDataFromTimeToTime(from, to).blockingGet();
    }

    /**
     * The IOB every 5 minutes for the next 4 hours, now first, for the algorithm's predictions; each
     * with the IOB had the running temp basal been replaced by a zero temp from now on.
     */
    @Override
    public IobTotal[] calculateIobArrayForSMB(Profile profile, long now) {
        TemporaryBasal running = getTempBasal(now);
        // Index 0 is now and index 47 is now + 235 minutes.
        IobTotal[] array = new IobTotal[48];
        Insulin insulin = activePlugin.getActiveInsulin();
        double diaHours = profile.getInsulinConfiguration().getInsulinEndTime() / (double) HOUR_MS;
        for (int i = 0; i < array.length; i++) {
            long time = now + i * STEP;
            // Each point reruns the three repository queries, so the parts of the running temp
            // that its stored duration carries past now are already counted here.
            IobTotal iob = calculateFromTreatmentsAndTemps(time, profile);
            // The zero-temp copy starts from this point's bolus IOB, basal IOB and activity;
            // netBasalInsulin is not carried over.
            IobTotal zeroTemp = new IobTotal(time);
            zeroTemp.bolusIob = iob.bolusIob;
            zeroTemp.basalIob = iob.basalIob;
            zeroTemp.activity = iob.activity;
            // Slices run from now up to this point. Index 0 has none, so its zero-temp values
            // equal its own; index 3 has three.
            for (long step = now; step < time; step += STEP) {
                double basal = profile.getBasal(step);
                // A zero temp removes the scheduled basal. Where the running temp still covers the
                // slice, its net rate, which this point already counted, is removed too. With a
                // basal of 1.0 U/h and a 150 % temp, that is −1.0 − 0.5 = −1.5 U/h, leaving zero
                // delivered overall.
                double netRate = -basal;
                if (running != null && step < running.getTimestamp() + running.getDuration())
                    netRate -= netBasalRate(running, basal);
                // Each slice is a full 5 minutes, so −1.5 U/h gives −0.125 U.
                Insulin.Iob curve = insulin.iobCalcForTreatment(netRate * STEP / HOUR_MS, time - step, diaHours);
                zeroTemp.basalIob += curve.iobContrib;
                zeroTemp.activity += curve.activityContrib;
            }
            iob.iobWithZeroTemp = zeroTemp;
            array[i] = iob;
        }
        return array;
    }
}
