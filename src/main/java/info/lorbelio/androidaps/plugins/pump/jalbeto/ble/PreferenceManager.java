/*
 * Holds the driver's patch config, normal and temp basal, alarms and last patch state. The
 * constructor loads them from the preferences, and each flush writes one back as a string under
 * its own key. Every flush and every new patch state is also published on observe(), so listeners
 * learn which object changed. Missing stored data leaves the injected object as it is, and
 * unreadable data is logged and skipped instead of failing construction.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble;

import org.json.JSONException;
import org.json.JSONObject;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.Alarms;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.NormalBasalManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchConfig;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchState;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.TempBasalManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Keeps the driver's objects in the preferences, each as JSON under its key. */
@Singleton
public class PreferenceManager implements IPreferenceManager {
    private final SP sp;
    private final AAPSLogger aapsLogger;
    private final PatchConfig patchConfig;
    private final NormalBasalManager normalBasalManager;
    private final TempBasalManager tempBasalManager;
    private final Alarms alarms;
    /**
     * Serialized so that setPatchState and store can publish from different threads. As a
     * PublishSubject, it gives subscribers only the updates made after they subscribe.
     */
    private final Subject<Object> updates = PublishSubject.create().toSerialized();
    /**
     * Volatile so that a state set on one thread is seen by readers on another thread without
     * locking.
     */
    private volatile PatchState patchState;

    @Inject
    public PreferenceManager(SP sp, AAPSLogger aapsLogger, PatchConfig patchConfig,
                             NormalBasalManager normalBasalManager, TempBasalManager tempBasalManager, Alarms alarms) {
        this.sp = sp;
        this.aapsLogger = aapsLogger;
        this.patchConfig = patchConfig;
        this.normalBasalManager = normalBasalManager;
        this.tempBasalManager = tempBasalManager;
        this.alarms = alarms;
        loadStored(R.string.key_jalbeto_patch_config, s -> patchConfig.load(new JSONObject(s)));
        loadStored(R.string.key_jalbeto_normal_basal, s -> normalBasalManager.load(s));
        loadStored(R.string.key_jalbeto_temp_basal, s -> tempBasalManager.load(new JSONObject(s)));
        loadStored(R.string.key_jalbeto_alarms, s -> alarms.load(s));
        String state = sp.getString(R.string.key_jalbeto_patch_state, "");
        // With no stored state, PatchState.empty() gives getPatchState a value before the first
        // report. A stored state is parsed with a timestamp of 0.
        patchState = state.isEmpty() ? PatchState.empty() : PatchState.fromString(state, 0L);
    }

    /** The patch's configuration, with the reminders as the preferences hold them now. */
    @Override
    public PatchConfig getPatchConfig() {
        // Reminder settings are re-read from the preferences on every call, so a settings change
        // reaches the config without a flush. When a key is unset, the defaults are false, 10 and
        // 4.
        patchConfig.setReminders(sp.getBoolean(R.string.key_jalbeto_patch_buzzer_reminders, false),
                sp.getInt(R.string.key_jalbeto_low_reservoir_reminders, 10),
                sp.getInt(R.string.key_jalbeto_expiration_reminders, 4));
        return patchConfig;
    }

    @Override
    public NormalBasalManager getNormalBasalManager() {
        return normalBasalManager;
    }

    @Override
    public TempBasalManager getTempBasalManager() {
        return tempBasalManager;
    }

    @Override
    public Alarms getAlarms() {
        return alarms;
    }

    @Override
    public PatchState getPatchState() {
        return patchState;
    }

    @Override
    public void setPatchState(PatchState patchState) {
        this.patchState = patchState;
        // Persisted in its string form, the same form the constructor parses back.
        sp.putString(R.string.key_jalbeto_patch_state, patchState.toString());
        updates.onNext(patchState);
    }

    /**
     * Serialises while holding the object's monitor, so code that also synchronizes on that object
     * cannot change it mid-serialisation. A JSONException keeps the previously stored value and is
     * only logged; the update is still published.
     */
    private void store(int key, Object updated, Stored json) {
        try {
            synchronized (updated) {
                sp.putString(key, json.get());
            }
        } catch (JSONException e) {
            aapsLogger.error(LTag.PUMP, "Patch data not stored: " + e.getMessage());
        }
        updates.onNext(updated);
    }

    @Override
    public void flushPatchConfig() {
        store(R.string.key_jalbeto_patch_config, patchConfig, () -> patchConfig.toJson().toString());
    }

    @Override
    public void flushNormalBasalManager() {
        store(R.string.key_jalbeto_normal_basal, normalBasalManager, normalBasalManager::toJson);
    }

    @Override
    public void flushTempBasalManager() {
        store(R.string.key_jalbeto_temp_basal, tempBasalManager, () -> tempBasalManager.toJson().toString());
    }

    @Override
    public void flushAlarms() {
        store(R.string.key_jalbeto_alarms, alarms, alarms::toJson);
    }

    @Override
    public Observable<Object> observe() {
        return updates;
    }

    /**
     * Stored and Loader exist because JSONException is checked, and the standard functional
     * interfaces cannot throw it.
     */
    private interface Stored {
        String get() throws JSONException;
    }

    private interface Loader {
        void load(String stored) throws JSONException;
    }

    private void loadStored(int key, Loader loader) {
        String stored = sp.getString(key, "");
        // An empty string means nothing was stored under the key, so the object keeps its injected
        // state.
        if (stored.isEmpty()) return;
        try {
            loader.load(stored);
        } catch (JSONException e) {
            aapsLogger.error(LTag.PUMP, "Stored patch data unreadable: " + e.getMessage());
        }
    }
}
