/*
 * Loads one day's glucose readings and the treatments around it from the database, and computes
 * IOB and dosed insulin over that day with the app's shared IOB calculation. initializeData must
 * run first for each day: getIOB, insulinDosed and the getters all read the lists it stores, and
 * each call replaces them. The repository calls block, so all of this belongs off the main thread.
 */
package app.welmevo.plugins.aps.autotune;

import app.welmevo.core.interfaces.insulin.Insulin;
import app.welmevo.core.interfaces.iob.IobTotal;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.iob.iobCobCalculator.IobCobCalculatorPlugin;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The stored readings and treatments of the day autotune works on, and the IOB they make, by the app's one IOB
 * calculation. Reads the database: call off the main thread.
 */
@Singleton
public class AutotuneIob {
    static final long HOUR_MS = 3600_000L;

    private final AAPSLogger aapsLogger;
    private final AppRepository repository;
    private final DateUtil dateUtil;
    private final AutotuneFS autotuneFS;

    /**
     * The window and insulin of the last initializeData call; getIOB hands this insulin to the IOB
     * calculation.
     */
    private long from;
    private long to;
    private Insulin insulin;
    private List<GlucoseValue> glucose = new ArrayList<>();
    private List<Bolus> boluses = new ArrayList<>();
    private List<Carbs> carbs = new ArrayList<>();
    private List<TemporaryBasal> temporaryBasals = new ArrayList<>();
    private List<ExtendedBolus> extendedBoluses = new ArrayList<>();

    @Inject
    public AutotuneIob(AAPSLogger aapsLogger, AppRepository repository, ProfileFunction profileFunction, SP sp,
                       DateUtil dateUtil, AutotuneFS autotuneFS) {
        this.aapsLogger = aapsLogger;
        this.repository = repository;
        this.dateUtil = dateUtil;
        this.autotuneFS = autotuneFS;
    }

    /** Loads the readings from from to to, and the treatments that act on them, with the insulin given. */
    public void initializeData(long from, long to, Insulin insulin) {
        this.from = from;
        this.to = to;
        this.insulin = insulin;
        // Boluses start a day earlier so insulin given the evening before still counts in the IOB
        // at the start of the day; temporary basals and extended boluses reach back one more day.
        long treatmentsFrom = from - 24 * HOUR_MS;
        glucose = repository.getBgReadingsDataFromTimeToTime(from, to).blockingGet();
        boluses = before(repository.getBolusesFromTime(treatmentsFrom).blockingGet(), to);
        carbs = new ArrayList<>();
        // Carbs are only those entered within the day itself, from from up to but not including
        // to.
        for (Carbs entry : repository.getCarbsFromTime(from).blockingGet()) if (entry.getTimestamp() < to) carbs.add(entry);
        temporaryBasals = repository.getTemporaryBasalsFromTime(treatmentsFrom - 24 * HOUR_MS).blockingGet();
        extendedBoluses = repository.getExtendedBolusesFromTime(treatmentsFrom - 24 * HOUR_MS, false).blockingGet();
        String text = "Autotune data " + dateUtil.dateAndTimeString(from) + " - " + dateUtil.dateAndTimeString(to) + ": "
                + glucose.size() + " readings, " + boluses.size() + " boluses, " + carbs.size() + " carbs, "
                + temporaryBasals.size() + " temporary basals";
        aapsLogger.debug(LTag.AUTOTUNE, text);
        autotuneFS.atLog(text);
    }

    private static List<Bolus> before(List<Bolus> boluses, long to) {
        List<Bolus> result = new ArrayList<>();
        // Priming boluses are left out of IOB, and boluses at or after to act outside the day.
        for (Bolus bolus : boluses) if (bolus.getTimestamp() < to && bolus.getType() != Bolus.Type.PRIMING) result.add(bolus);
        return result;
    }

    /** The readings, oldest first. */
    public List<GlucoseValue> getGlucose() {
        return glucose;
    }

    public List<Carbs> getCarbs() {
        return carbs;
    }

    /**
     * IOB at time from the stored boluses, extended boluses and temporary basals, so the last
     * initializeData must have loaded a window covering time.
     */
    public IobTotal getIOB(long time, Profile profile) {
        return IobCobCalculatorPlugin.calculateIob(time, profile, insulin, boluses, extendedBoluses, temporaryBasals);
    }

    /** Insulin given after start until end: boluses and the basal above the profile's (what IOB counts). */
    public double insulinDosed(long start, long end, Profile profile) {
        double dosed = 0;
        // The window is open at start and closed at end, so back-to-back intervals count each
        // bolus once: for 10:00–11:00 and 11:00–12:00, a bolus at 11:00 falls only in the first.
        for (Bolus bolus : boluses) if (bolus.getTimestamp() > start && bolus.getTimestamp() <= end) dosed += bolus.getAmount();
        return dosed + getIOB(end, profile).netBasalInsulin - getIOB(start, profile).netBasalInsulin;
    }
}
