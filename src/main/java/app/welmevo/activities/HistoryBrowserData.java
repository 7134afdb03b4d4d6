package app.welmevo.activities;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.core.main.workflow.CalculationWorkflow;
import app.welmevo.core.utils.R;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.implementation.overview.OverviewDataImpl;
import app.welmevo.plugins.main.iob.iobCobCalculator.IobCobCalculatorPlugin;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;

import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The data the history browser shows for the period it browses, kept apart from the overview's:
 * the BG readings, the boluses and carbs, and in steps of 5 minutes the basal rate given (the
 * profile's, or the temporary basal's), the insulin on board and the carbs on board. The carbs on
 * board come from its own calculation of the period, which it runs as the overview runs its own.
 */
public class HistoryBrowserData {
    private final SP sp;
    private final AppRepository repository;
    static final long STEP = 5 * 60_000L;

    private final ProfileFunction profileFunction;
    private final CalculationWorkflow calculationWorkflow;
    final OverviewData overviewData;
    final IobCobCalculatorPlugin iobCobCalculator;
    private List<GlucoseValue> bgReadings = Collections.emptyList();
    private List<Bolus> boluses = Collections.emptyList();
    private List<Carbs> carbs = Collections.emptyList();
    /** Per step of the period: time, basal rate (U/h), IOB (U), COB (g). */
    private List<double[]> curves = Collections.emptyList();

    @Inject
    public HistoryBrowserData(HasAndroidInjector injector, AapsSchedulers aapsSchedulers, RxBus rxBus,
            AAPSLogger aapsLogger, ResourceHelper rh, DateUtil dateUtil, SP sp, ActivePlugin activePlugin,
            DefaultValueHelper defaultValueHelper, ProfileFunction profileFunction, AppRepository repository,
            FabricPrivacy fabricPrivacy, CalculationWorkflow calculationWorkflow, DecimalFormatter decimalFormatter) {
        this.sp = sp;
        this.repository = repository;
        this.profileFunction = profileFunction;
        this.calculationWorkflow = calculationWorkflow;
        overviewData = new OverviewDataImpl(aapsLogger, rh, dateUtil, sp, activePlugin, defaultValueHelper,
                profileFunction, repository, decimalFormatter);
        iobCobCalculator = new IobCobCalculatorPlugin(injector, aapsLogger, aapsSchedulers, rxBus, sp, rh,
                profileFunction, activePlugin, fabricPrivacy, dateUtil, repository, overviewData, calculationWorkflow,
                decimalFormatter);
    }

    /**
     * Loads the BG readings of [from, to] and the curves, and starts the calculation of the period,
     * after which updateCob takes its carbs on board. Runs queries: call it off the main thread. Each list is
     * filled before it is set, as the main thread may draw the lists meanwhile.
     */
    public synchronized void load(long from, long to) {
        bgReadings = repository.getBgReadingsDataFromTimeToTime(from, to).blockingGet();
        List<Bolus> boluses = new ArrayList<>();
        for (Bolus bolus : repository.getBolusesFromTime(from).blockingGet())
            if (bolus.getTimestamp() <= to && bolus.getType() != Bolus.Type.PRIMING) boluses.add(bolus);
        this.boluses = boluses;
        List<Carbs> carbs = new ArrayList<>();
        for (Carbs entry
                : repository.getCarbsFromTime(from).blockingGet()) if (entry.getTimestamp() <= to) carbs.add(entry);
        this.carbs = carbs;
        List<TemporaryBasal> tempBasals = repository.getTemporaryBasalsFromTime(from - 24 * 3600_000L).blockingGet();
        List<double[]> curves = new ArrayList<>();
        for (long t = from; t <= to; t += STEP) {
            Profile profile = profileFunction.getProfile(t);
            double basal = profile == null ? 0.0 : profile.getBasal(t);
            for (TemporaryBasal tbr : tempBasals)
                if (tbr.getTimestamp() <= t && tbr.getTimestamp() + tbr.getDuration() > t)
                    basal = tbr.isAbsolute() ? tbr.getRate() : basal * tbr.getRate() / 100.0;
            double iob = profile == null ? 0.0 : iobCobCalculator.calculateFromTreatmentsAndTemps(t, profile).getIob();
            curves.add(new double[]{t, basal, iob, 0.0});
        }
        this.curves = curves;
        updateCob();
        iobCobCalculator.getAds().setBgReadings(bgReadings);
        calculationWorkflow.runCalculation(CalculationWorkflow.HISTORY_CALCULATION, iobCobCalculator, overviewData,
                "history browser", to, false, null);
    }

    /** Takes the carbs on board of each step from the autosens data of the period's calculation. */
    public synchronized void updateCob() {
        for (double[] step : curves) {
            AutosensDataObject autosensData = iobCobCalculator.getAds().getAutosensDataAtTime((long) step[0]);
            step[3] = autosensData == null ? 0.0 : autosensData.cob;
        }
    }

    public List<Bolus> getBoluses() {
        return boluses;
    }

    public List<Carbs> getCarbs() {
        return carbs;
    }

    /** Per step of 5 minutes: time, basal rate (U/h), IOB (U), COB (g). */
    public List<double[]> getCurves() {
        return curves;
    }

    /** The readings loaded last, oldest first. */
    public List<GlucoseValue> getBgReadings() {
        return bgReadings;
    }

    /** The reading's value in the glucose unit the user chose. */
    public double valueInUnits(GlucoseValue reading) {
        boolean mmol = GlucoseUnit.MMOL.asText.equals(sp.getString(R.string.key_units, GlucoseUnit.MGDL.asText));
        return mmol ? reading.getValue() * GlucoseUnit.MGDL_TO_MMOLL : reading.getValue();
    }
}
