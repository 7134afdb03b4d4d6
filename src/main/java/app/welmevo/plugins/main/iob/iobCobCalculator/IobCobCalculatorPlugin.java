package app.welmevo.plugins.main.iob.iobCobCalculator;

import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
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
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.R;

import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * IOB and COB from the database's treatments. While it runs, a new glucose value, a new treatment
 * or a change of plugins starts the main screen's calculation again.
 */
@Singleton
public class IobCobCalculatorPlugin extends PluginBase implements IobCobCalculator {
    private static final long HOUR = 3600_000L;
    private static final long DAY = 24 * HOUR;
    /** The longest action time a bolus is looked back for. */
    private static final long MAX_DIA = 12 * HOUR;
    private static final long STEP = 5 * 60_000L;

    private final AapsSchedulers aapsSchedulers;
    private final RxBus rxBus;
    private final FabricPrivacy fabricPrivacy;
    private final DateUtil dateUtil;
    private final AppRepository repository;
    private final OverviewData overviewData;
    private final CalculationWorkflow calculationWorkflow;
    private final ProfileFunction profileFunction;
    private final SP sp;
    private final CompositeDisposable disposable = new CompositeDisposable();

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
        this.rxBus = rxBus;
        this.fabricPrivacy = fabricPrivacy;
        this.dateUtil = dateUtil;
        this.repository = repository;
        this.overviewData = overviewData;
        this.calculationWorkflow = calculationWorkflow;
        this.profileFunction = profileFunction;
        this.sp = sp;
    }

    @Override
    protected void onStart() {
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
        if (newBg) runCalculation("new glucose value", true, null);
        else if (treatment) runCalculation("new treatment", false, null);
    }

    private void runCalculation(String reason, boolean bgDataReload, Event cause) {
        calculationWorkflow.runCalculation(CalculationWorkflow.MAIN_CALCULATION, this, overviewData, reason,
                dateUtil.now(), bgDataReload, cause);
    }

    @Override
    public TemporaryBasal getTempBasal(long timestamp) {
        return repository.getTemporaryBasalActiveAt(timestamp).blockingGet();
    }

    @Override
    public ExtendedBolus getExtendedBolus(long timestamp) {
        return repository.getExtendedBolusActiveAt(timestamp).blockingGet();
    }

    @Override
    public double calculateBolusIob(long time) {
        return bolusIob(repository, profileFunction, time);
    }

    @Override
    public double calculateBasalIob(long time) {
        return basalIob(repository, profileFunction, time);
    }

    @Override
    public double calculateCob(long time) {
        return cob(repository, sp, time);
    }

    /** The IOB of the boluses and extended boluses at time; for readers of other periods, like the history browser. */
    public static double bolusIob(AppRepository repository, ProfileFunction profileFunction, long time) {
        Profile profile = profileFunction.getProfile(time);
        InsulinConfiguration profileInsulin = profile == null ? null : profile.getInsulinConfiguration();
        double iob = 0;
        for (Bolus bolus : repository.getBolusesFromTime(time - MAX_DIA).blockingGet()) {
            if (bolus.getType() == Bolus.Type.PRIMING || bolus.isBasalInsulin()) continue;
            InsulinConfiguration insulin = bolus.getInsulinConfiguration() != null ? bolus.getInsulinConfiguration()
                    : profileInsulin;
            iob += bolus.getAmount() * iobFraction(insulin, time - bolus.getTimestamp());
        }
        for (ExtendedBolus extended : repository.getExtendedBolusesFromTime(time - MAX_DIA - DAY,
                false).blockingGet()) {
            double rate = extended.getDuration() > 0 ? extended.getAmount() / extended.getDuration() : 0;
            for (long t = extended.getTimestamp(); t < extended.getTimestamp() + extended.getDuration()
                    && t < time; t += STEP)
                iob += rate * Math.min(STEP, extended.getTimestamp()
                        + extended.getDuration() - t) * iobFraction(profileInsulin, time - t);
        }
        return iob;
    }

    public static double basalIob(AppRepository repository, ProfileFunction profileFunction, long time) {
        double iob = 0;
        for (TemporaryBasal tbr : repository.getTemporaryBasalsFromTime(time - MAX_DIA - DAY).blockingGet()) {
            Profile profile = profileFunction.getProfile(tbr.getTimestamp());
            if (profile == null) continue;
            for (long t = tbr.getTimestamp(); t < tbr.getTimestamp() + tbr.getDuration() && t < time; t += STEP) {
                if (t < time - MAX_DIA) continue;
                double basal = profile.getBasal(t);
                double rate = tbr.isAbsolute() ? tbr.getRate() : basal * tbr.getRate() / 100.0;
                double insulin = (rate - basal) * Math.min(STEP, tbr.getTimestamp() + tbr.getDuration() - t) / HOUR;
                iob += insulin * iobFraction(profile.getInsulinConfiguration(), time - t);
            }
        }
        return iob;
    }

    /** Carbs are absorbed at an even pace over the maximal absorption time of the settings. */
    public static double cob(AppRepository repository, SP sp, long time) {
        long absorption = (long) (sp.getDouble(app.welmevo.core.utils.R.string.key_absorption_maxtime, 6.0) * HOUR);
        double cob = 0;
        for (Carbs carbs : repository.getCarbsFromTime(time - absorption - DAY).blockingGet()) {
            long elapsed = time - carbs.getTimestamp();
            if (elapsed < 0) continue;
            cob += carbs.getAmount() * Math.max(0, 1 - (double) elapsed / (absorption + carbs.getDuration()));
        }
        return cob;
    }

    /**
     * The part of a bolus still on board after the time since it was given (ms), by the exponential
     * curve of the insulin's action time and peak.
     */
    static double iobFraction(InsulinConfiguration insulin, long since) {
        double end = (insulin != null ? insulin.getInsulinEndTime() : 5 * HOUR) / 60_000.0;
        double peak = (insulin != null ? insulin.getPeak() : 75 * 60_000L) / 60_000.0;
        double t = since / 60_000.0;
        if (t < 0) return 1;
        if (t >= end) return 0;
        double tau = peak * (1 - peak / end) / (1 - 2 * peak / end);
        double a = 2 * tau / end;
        double s = 1 / (1 - a + (1 + a) * Math.exp(-end / tau));
        return 1 - s * (1 - a) * ((t * t / (tau * end * (1 - a)) - t / tau - 1) * Math.exp(-t / tau) + 1);
    }
}
