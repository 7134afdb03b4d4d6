package app.welmevo.core.main.wizard;

import org.json.JSONArray;
import org.json.JSONException;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.welmevo.core.interfaces.sharedPreferences.SP;
import dagger.android.HasAndroidInjector;

/** The quick wizard entries, kept in the preferences as a JSON array. */
@Singleton
public class QuickWizard {

    private static final String KEY = "QuickWizard";

    private final SP sp;
    private final HasAndroidInjector injector;
    private JSONArray storage;

    @Inject
    public QuickWizard(SP sp, HasAndroidInjector injector) {
        this.sp = sp;
        this.injector = injector;
        try {
            storage = new JSONArray(sp.getString(KEY, "[]"));
        } catch (JSONException e) {
            storage = new JSONArray();
        }
    }

    public int size() {
        return storage.length();
    }

    public QuickWizardEntry get(int position) {
        return new QuickWizardEntry(injector).from(storage.optJSONObject(position));
    }

    /** The first entry offered at this time of day, or null. */
    public QuickWizardEntry getActive() {
        for (int i = 0; i < size(); i++) {
            QuickWizardEntry entry = get(i);
            if (entry.isActive()) return entry;
        }
        return null;
    }

    /** Replaces the entry with the same guid, or adds it at the end. */
    public void addOrUpdate(QuickWizardEntry entry) {
        int position = size();
        for (int i = 0; i < size(); i++)
            if (storage.optJSONObject(i).optString(QuickWizardEntry.GUID).equals(entry.guid())) position = i;
        try {
            storage.put(position, entry.storage);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        save();
    }

    public void remove(int position) {
        storage.remove(position);
        save();
    }

    private void save() {
        sp.putString(KEY, storage.toString());
    }
}
