/*
 * Holds bolus details until a bolus reported by the pump claims them, and saves the whole list as
 * a JSON array in the preferences after every change. The constructor loads the list, add prunes
 * old entries and saves, and findDetailedBolusInfo takes the closest match in time and removes it.
 * Both public methods are synchronized, which guards the shared list.
 */
package app.welmevo.implementation.pump;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.DetailedBolusInfoStorage;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.database.entities.Bolus;
import app.welmevo.implementation.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Kept in the preferences, so a restart between the bolus and the pump's report loses nothing. */
@Singleton
public class DetailedBolusInfoStorageImpl implements DetailedBolusInfoStorage {
    /**
     * A kept entry matches a reported bolus only if their timestamps differ by at most this many
     * milliseconds, one minute.
     */
    static final long MATCH_WINDOW = 60_000L;
    /** What is kept longer is dropped. */
    static final long KEEP = 24 * 3600_000L;

    private final AAPSLogger aapsLogger;
    private final SP sp;
    private final List<DetailedBolusInfo> store;

    @Inject
    public DetailedBolusInfoStorageImpl(AAPSLogger aapsLogger, SP sp, ResourceHelper rh) {
        this.aapsLogger = aapsLogger;
        this.sp = sp;
        // Loaded once at construction. A stored value that can't be read leaves a partial or empty
        // list.
        this.store = load();
    }

    @Override
    public synchronized void add(DetailedBolusInfo detailedBolusInfo) {
        // Pruning is measured from the new entry's time, not from the clock. Adding at t drops
        // entries older than t minus 86,400,000 ms.
        store.removeIf(kept -> kept.timestamp < detailedBolusInfo.timestamp - KEEP);
        store.add(detailedBolusInfo);
        save();
    }

    @Override
    public synchronized DetailedBolusInfo findDetailedBolusInfo(long bolusTime, double bolusAmount) {
        DetailedBolusInfo found = null;
        for (DetailedBolusInfo kept : store) {
            long distance = Math.abs(kept.timestamp - bolusTime);
            // Any reported amount up to 0.01 U above the kept insulin matches, so smaller amounts
            // match too. Among matches the nearest in time wins, and on a tie the earlier kept
            // entry stays.
            if (distance <= MATCH_WINDOW && bolusAmount <= kept.insulin + 0.01
                    && (found == null || distance < Math.abs(found.timestamp - bolusTime))) found = kept;
        }
        if (found != null) {
            // A match is consumed, so the same details can't attach to a second bolus.
            store.remove(found);
            save();
        }
        aapsLogger.debug(LTag.PUMP, "Bolus of " + bolusAmount + " U at " + bolusTime
                + (found == null ? " not" : "") + " found");
        return found;
    }

    private List<DetailedBolusInfo> load() {
        List<DetailedBolusInfo> list = new ArrayList<>();
        try {
            // If no value is stored, the default gives an empty array.
            JSONArray array = new JSONArray(sp.getString(R.string.key_bolus_storage, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                DetailedBolusInfo info = new DetailedBolusInfo();
                info.timestamp = json.getLong("timestamp");
                info.insulin = json.getDouble("insulin");
                info.carbs = json.getDouble("carbs");
                info.bolusType = Bolus.Type.valueOf(json.getString("bolusType"));
                // Notes are optional, and a missing key gives null.
                info.notes = json.has("notes") ? json.getString("notes") : null;
                list.add(info);
            }
        } catch (JSONException | IllegalArgumentException e) {
            // Entries parsed before the failure stay in the list and the rest are lost. The next
            // save then overwrites the stored value with what was read.
            aapsLogger.error(LTag.PUMP, "Stored boluses not readable", e);
        }
        return list;
    }

    private void save() {
        JSONArray array = new JSONArray();
        try {
            // putOpt leaves out a null note, which matches the has check in load.
            for (DetailedBolusInfo info : store)
                array.put(new JSONObject().put("timestamp", info.timestamp).put("insulin", info.insulin)
                        .put("carbs", info.carbs).put("bolusType", info.bolusType.name()).putOpt("notes", info.notes));
        } catch (JSONException e) {
            aapsLogger.error(LTag.PUMP, "Boluses not storable", e);
        }
        // Runs even after a JSON error and stores the entries put before it.
        sp.putString(R.string.key_bolus_storage, array.toString());
    }
}
