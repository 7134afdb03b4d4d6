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
import app.welmevo.core.main.workflow.CalculationWorkflow;
import app.welmevo.core.utils.R;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.iob.iobCobCalculator.IobCobCalculatorPlugin;

import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The data the history browser shows for the period it browses, kept apart from the overview's:
 * the BG readings, the boluses and carbs, and in steps of 5 minutes the basal rate given (the
 * profile's, or the temporary basal's), the insulin on board and the carbs on board.
 */
public class HistoryBrowserData {
    private final SP sp;
    private final AppRepository repository;
    static final long STEP = 5 * 60_000L;

    private final ProfileFunction profileFunction;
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
    }

    /** Loads the BG readings of [from, to]. Runs a query: call it off the main thread. */
    public void load(long from, long to) {
        bgReadings = repository.getBgReadingsDataFromTimeToTime(from, to).blockingGet();
        boluses = new ArrayList<>();
        for (Bolus bolus : repository.getBolusesFromTime(from).blockingGet())
            if (bolus.getTimestamp() <= to && bolus.getType() != Bolus.Type.PRIMING) boluses.add(bolus);
        carbs = new ArrayList<>();
        for (Carbs entry
                : repository.getCarbsFromTime(from).blockingGet()) if (entry.getTimestamp() <= to) carbs.add(entry);
        List<TemporaryBasal> tempBasals = repository.getTemporaryBasalsFromTime(from - 24 * 3600_000L).blockingGet();
        curves = new ArrayList<>();
        for (long t = from; t <= to; t += STEP) {
            Profile profile = profileFunction.getProfile(t);
            double basal = profile == null ? 0.0 : profile.getBasal(t);
            for (TemporaryBasal tbr : tempBasals)
                if (tbr.getTimestamp() <= t && tbr.getTimestamp() + tbr.getDuration() > t)
                    basal = tbr.isAbsolute() ? tbr.getRate() : basal * tbr.getRate() / 100.0;
            double iob = IobCobCalculatorPlugin.bolusIob(repository, profileFunction, t)
                    + IobCobCalculatorPlugin.basalIob(repository, profileFunction, t);
            curves.add(new double[]{t, basal, iob, IobCobCalculatorPlugin.cob(repository, sp, t)});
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
