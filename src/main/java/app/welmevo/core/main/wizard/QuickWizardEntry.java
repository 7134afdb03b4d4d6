package app.welmevo.core.main.wizard;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

import javax.inject.Inject;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import dagger.android.HasAndroidInjector;

/**
 * One quick wizard button: a text, an amount of carbs and the time of day (seconds from midnight,
 * validFrom to validTo) in which it is offered. Kept as a JSON object by QuickWizard.
 */
public class QuickWizardEntry {

    @Inject AAPSLogger aapsLogger;
    @Inject SP sp;
    @Inject ProfileFunction profileFunction;
    @Inject Loop loop;
    @Inject IobCobCalculator iobCobCalculator;
    @Inject PersistenceLayer persistenceLayer;
    @Inject DateUtil dateUtil;
    @Inject GlucoseStatusProvider glucoseStatusProvider;

    static final String GUID = "guid";
    static final String BUTTON_TEXT = "buttonText";
    static final String CARBS = "carbs";
    static final String VALID_FROM = "validFrom";
    static final String VALID_TO = "validTo";

    private static final int SECONDS_PER_DAY = 24 * 60 * 60;

    JSONObject storage;

    /** A new entry offered the whole day, with no text and no carbs. */
    @Inject
    public QuickWizardEntry(HasAndroidInjector injector) {
        injector.androidInjector().inject(this);
        storage = new JSONObject();
        try {
            storage.put(GUID, UUID.randomUUID().toString());
            storage.put(BUTTON_TEXT, "");
            storage.put(CARBS, 0);
            storage.put(VALID_FROM, 0);
            storage.put(VALID_TO, SECONDS_PER_DAY - 1);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public QuickWizardEntry from(JSONObject json) {
        storage = json;
        return this;
    }

    public String guid() {
        return storage.optString(GUID);
    }

    public String buttonText() {
        return storage.optString(BUTTON_TEXT);
    }

    public int carbs() {
        return storage.optInt(CARBS);
    }

    public int validFrom() {
        return storage.optInt(VALID_FROM);
    }

    public int validTo() {
        return storage.optInt(VALID_TO, SECONDS_PER_DAY - 1);
    }

    /** True when the time of day now is within validFrom..validTo (which may pass midnight). */
    public boolean isActive() {
        long now = dateUtil.now();
        int secondsOfDay = (int) ((now - dateUtil.beginOfDay(now)) / 1000);
        if (validFrom() <= validTo()) return secondsOfDay >= validFrom() && secondsOfDay <= validTo();
        return secondsOfDay >= validFrom() || secondsOfDay <= validTo();
    }
}
