/*
 * Wraps one JSON object of the quick wizard list and turns it into a bolus. The constructor
 * injects the services and fills storage with defaults. QuickWizard.get then swaps in a stored
 * object through from and keeps its list index, so addOrUpdate knows whether to append or
 * overwrite. The getters fall back to the same defaults when a key is absent. doCalc gathers the
 * current glucose, temp target, insulin on board and carbs on board, and hands them to
 * BolusWizard.doCalc.
 */
package app.welmevo.core.main.wizard;

import javax.inject.Inject;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.iob.IobTotal;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;
import dagger.android.HasAndroidInjector;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * One quick wizard button: its text, its carbs, the time of day it is offered in (seconds from
 * midnight) and which parts of the bolus calculation it uses.
 */
public class QuickWizardEntry {
    /**
     * Flags are stored as ints, with 0 meaning yes; uses() treats any other value or a missing key
     * as no.
     */
    public static final int YES = 0;
    public static final int NO = 1;

    @Inject AAPSLogger aapsLogger;
    @Inject SP sp;
    @Inject ProfileFunction profileFunction;
    @Inject Loop loop;
    @Inject IobCobCalculator iobCobCalculator;
    @Inject PersistenceLayer persistenceLayer;
    @Inject DateUtil dateUtil;
    @Inject GlucoseStatusProvider glucoseStatusProvider;

    private final HasAndroidInjector injector;
    JSONObject storage = new JSONObject();
    /**
     * Index in QuickWizard's list; -1 marks an entry not stored yet, which addOrUpdate appends.
     */
    int position = -1;

    /** The factory writes the fields after this. */
    @Inject
    public QuickWizardEntry(HasAndroidInjector injector) {
        this.injector = injector;
        injector.androidInjector().inject(this);
        try {
            // validTo 86340 is 23:59 in seconds, so a new entry is offered all day.
            storage = new JSONObject().put("buttonText", "").put("carbs", 0).put("validFrom", 0).put("validTo", 86340)
                    .put("useBG", YES).put("useCOB", NO).put("useBolusIOB", YES).put("useBasalIOB", YES)
                    .put("useTrend", NO).put("useSuperBolus", NO).put("useTempTarget", NO).put("percentage", 100);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    QuickWizardEntry from(JSONObject data, int position) {
        // Replaces the defaults with the stored object and keeps its index, so a later addOrUpdate
        // writes it back in place.
        storage = data;
        this.position = position;
        return this;
    }

    /** Sets a value of the entry: buttonText, carbs, validFrom, validTo, the use... flags, percentage. */
    public QuickWizardEntry set(String name, Object value) {
        try {
            storage.put(name, value);
        } catch (JSONException e) {
            // Rethrown with the name attached; JSONObject.put throws, for example, on a NaN or
            // infinite number.
            throw new IllegalArgumentException(name, e);
        }
        return this;
    }

    public String buttonText() {
        return storage.optString("buttonText", "");
    }

    public int carbs() {
        return storage.optInt("carbs", 0);
    }

    public int validFrom() {
        return storage.optInt("validFrom", 0);
    }

    public int validTo() {
        return storage.optInt("validTo", 86340);
    }

    public int percentage() {
        return storage.optInt("percentage", 100);
    }

    public boolean uses(String flag) {
        // A missing or non-numeric value counts as NO.
        return storage.optInt(flag, NO) == YES;
    }

    /** Whether now is in the entry's time of day. */
    public boolean isActive() {
        long now = dateUtil.now();
        // Seconds since the start of the day, both ends inclusive. At 08:30 this is 30600, inside
        // 28800..36000 for an 08:00 to 10:00 entry. A window whose validFrom is after validTo
        // matches no time.
        long seconds = (now - dateUtil.beginOfDay(now)) / 1000;
        return seconds >= validFrom() && seconds <= validTo();
    }

    /** Works out the entry's bolus with the glucose and insulin on board of now; reads the database. */
    public BolusWizard doCalc(Profile profile, String profileName) {
        long now = dateUtil.now();
        List<GlucoseValue> readings = persistenceLayer.getBgReadingsDataFromTimeToTime(now - 20 * 60_000L,
                now).blockingGet();
        // The last element of the readings is taken as the current glucose. With no reading in 20
        // minutes, bg is 0, which BolusWizard treats as no glucose.
        double bg = readings.isEmpty() ? 0.0 : readings.get(readings.size() - 1).getValue();
        TemporaryTarget tempTarget = null;
        for (TemporaryTarget target : persistenceLayer.getTemporaryTargetsFromTime(now - 24 * 3600_000L,
                true).blockingGet())
            if (target.getTimestamp() <= now && target.getTimestamp() + target.getDuration() > now) tempTarget = target;
        IobTotal iob = iobCobCalculator.calculateFromTreatmentsAndTemps(now, profile);
        AutosensDataObject autosensData = iobCobCalculator.getLastAutosensData("QuickWizard");
        // No correction and carbTime 0, so the carbs go with the bolus. COB is 0 before any
        // autosens data exists, and the button text becomes the notes.
        return new BolusWizard(injector).doCalc(profile, profileName, tempTarget, carbs(),
                autosensData == null ? 0.0 : autosensData.cob, bg,
                BolusWizard.trendOf(readings), iob.bolusIob, iob.basalIob,
                0.0, percentage(), uses("useBG"), uses("useCOB"), uses("useBolusIOB"), uses("useBasalIOB"),
                uses("useSuperBolus"), uses("useTempTarget"), uses("useTrend"), buttonText(), 0);
    }
}
