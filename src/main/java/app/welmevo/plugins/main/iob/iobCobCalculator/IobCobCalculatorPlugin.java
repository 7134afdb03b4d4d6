package app.welmevo.plugins.main.iob.iobCobCalculator;

import app.welmevo.core.interfaces.iob.CobInfo;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.iob.IobTotal;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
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

import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * IOB and COB from the database's treatments: the boluses with the exponential curve of the insulin
 * of the profile in effect, the carbs absorbed evenly over the longest absorption time. While it runs,
 * a new glucose value, a new treatment or a change of plugins starts the main screen's calculation again.
 */
@Singleton
public class IobCobCalculatorPlugin extends PluginBase implements IobCobCalculator {
    private final AapsSchedulers aapsSchedulers;
    private final SP sp;
    private final RxBus rxBus;
    private final FabricPrivacy fabricPrivacy;
    private final DateUtil dateUtil;
    private final AppRepository repository;
    private final OverviewData overviewData;
    private final CalculationWorkflow calculationWorkflow;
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
        this.sp = sp;
        this.rxBus = rxBus;
        this.fabricPrivacy = fabricPrivacy;
        this.dateUtil = dateUtil;
        this.repository = repository;
        this.overviewData = overviewData;
        this.calculationWorkflow = calculationWorkflow;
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
    public List<GlucoseValue> getBgReadingsDataTable() {
        long now = dateUtil.now();
        return repository.getBgReadingsDataFromTimeToTime(now - 24 * 3600_000L, now).blockingGet();
    }

    @Override
    public IobTotal calculateIobFromBolus() {
        long now = dateUtil.now();
        IobTotal total = new IobTotal(now);
        EffectiveProfileSwitch eps = repository.getEffectiveProfileSwitchActiveAt(now).blockingGet();
        if (eps == null) return total;
        double td = eps.getInsulinConfiguration().getInsulinEndTime() / 60_000.0;
        double tp = eps.getInsulinConfiguration().getPeak() / 60_000.0;
        // The exponential insulin curve: activity rises to its peak at tp and ends at td (minutes).
        double tau = tp * (1 - tp / td) / (1 - 2 * tp / td);
        double a = 2 * tau / td;
        double s = 1 / (1 - a + (1 + a) * Math.exp(-td / tau));
        for (Bolus bolus : repository.getBolusesFromTime(now - (long) (td * 60_000)).blockingGet()) {
            if (bolus.getType() == Bolus.Type.PRIMING || bolus.getTimestamp() > now) continue;
            double t = (now - bolus.getTimestamp()) / 60_000.0;
            total.activity += bolus.getAmount() * s / (tau * tau) * t * (1 - t / td) * Math.exp(-t / tau);
            total.iob += bolus.getAmount() * (1 - s * (1 - a)
                    * ((t * t / (tau * td * (1 - a)) - t / tau - 1) * Math.exp(-t / tau) + 1));
        }
        return total;
    }

    @Override
    public CobInfo getCobInfo(String reason) {
        AutosensDataObject data = new AutosensDataObject(injector, dateUtil.now());
        long maxAbsorption = (long) (sp.getDouble(app.welmevo.core.utils.R.string.key_absorption_maxtime, 6.0) * 3600_000);
        double futureCarbs = 0;
        for (Carbs carbs : repository.getCarbsFromTime(data.time - maxAbsorption).blockingGet()) {
            if (carbs.getTimestamp() > data.time) {
                futureCarbs += carbs.getAmount();
                continue;
            }
            // Carbs are absorbed evenly over the longest absorption time.
            double absorbed = carbs.getAmount() * (data.time - carbs.getTimestamp()) / maxAbsorption;
            data.carbsFromBolus += carbs.getAmount();
            data.absorbed += absorbed;
            data.cob += carbs.getAmount() - absorbed;
        }
        aapsLogger.debug(LTag.CORE, "COB " + data.cob + " for " + reason);
        return new CobInfo(data.time, data.cob, futureCarbs);
    }

    @Override
    public TemporaryBasal getTempBasal(long timestamp) {
        return repository.getTemporaryBasalActiveAt(timestamp).blockingGet();
    }

    @Override
    public ExtendedBolus getExtendedBolus(long timestamp) {
        return repository.getExtendedBolusActiveAt(timestamp).blockingGet();
    }
}
