package app.welmevo.plugins.main.iob.iobCobCalculator;

import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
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
    private final AapsSchedulers aapsSchedulers;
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
    public TemporaryBasal getTempBasal(long timestamp) {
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
}
