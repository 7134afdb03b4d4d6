package app.welmevo.core.main.wizard;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.utils.R;
import dagger.android.HasAndroidInjector;

import org.json.JSONArray;
import org.json.JSONException;

/** The quick wizard buttons, kept in the preferences as a JSON list. */
@Singleton
public class QuickWizard {
    private final SP sp;
    private final HasAndroidInjector injector;
    private JSONArray storage;

    @Inject
    public QuickWizard(SP sp, HasAndroidInjector injector) {
        this.sp = sp;
        this.injector = injector;
        try {
            storage = new JSONArray(sp.getString(R.string.key_quickwizard, "[]"));
        } catch (JSONException e) {
            storage = new JSONArray();
        }
    }

    public int size() {
        return storage.length();
    }

    public QuickWizardEntry get(int position) {
        return new QuickWizardEntry(injector).from(storage.optJSONObject(position), position);
    }

    /** The first entry whose time window holds now, or null. */
    public QuickWizardEntry getActive() {
        for (int i = 0; i < size(); i++) {
            QuickWizardEntry entry = get(i);
            if (entry.isActive()) return entry;
        }
        return null;
    }

    public QuickWizardEntry newEmptyItem() {
        return new QuickWizardEntry(injector);
    }

    /** Stores a new entry at the end, or an edited one in its place. */
    public void addOrUpdate(QuickWizardEntry entry) {
        try {
            if (entry.position == -1) storage.put(entry.storage);
            else storage.put(entry.position, entry.storage);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        save();
    }

    public void remove(int position) {
        storage.remove(position);
        save();
    }

    /** Moves the entry at from to to, the others keeping their order. */
    public void move(int from, int to) {
        Object moved = storage.remove(from);
        JSONArray reordered = new JSONArray();
        for (int i = 0, j = 0; i <= storage.length(); i++) {
            if (i == to) reordered.put(moved);
            else reordered.put(storage.opt(j++));
        }
        storage = reordered;
        save();
    }

    private void save() {
        sp.putString(R.string.key_quickwizard, storage.toString());
    }
}
