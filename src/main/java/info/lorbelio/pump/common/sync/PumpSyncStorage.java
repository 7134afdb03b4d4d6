/*
 * Writes a bolus or temp basal through PumpSync, and only if that write succeeds keeps a matching
 * entry as a JSON array in the preferences. There is one array per kind, under two keys. Each
 * change reads the whole array, edits it in memory and writes it back. Every public method is
 * synchronized, so these read-modify-write steps do not interleave.
 */
package info.lorbelio.pump.common.sync;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.embedments.PumpType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shared by the pump drivers that record what they asked for before the pump's history confirms it,
 * through PumpSync: such a record gets the time it was given as its (temporary) pump id, and waits
 * here, kept in the preferences, until the driver finds it in the pump's history.
 */
public class PumpSyncStorage {
    /**
     * Preference keys; each holds the whole pending list as a JSON array string.
     */
    private static final String BOLUS = "pump_sync_storage_bolus";
    private static final String TBR = "pump_sync_storage_tbr";

    final PumpSync pumpSync;
    final SP sp;
    final AAPSLogger aapsLogger;

    /** A bolus (value in U) or temp basal (value in U/h or percent) waiting for the pump's history. */
    public static class PumpDbEntry {
        /**
         * Equals the record's timestamp, and it is the key that remove matches on.
         */
        public final long temporaryId;
        public final long date;
        public final double value;
        public final int durationMinutes;
        public final boolean isAbsolute;

        public PumpDbEntry(long temporaryId, long date, double value, int durationMinutes, boolean isAbsolute) {
            this.temporaryId = temporaryId;
            this.date = date;
            this.value = value;
            this.durationMinutes = durationMinutes;
            this.isAbsolute = isAbsolute;
        }
    }

    @Inject
    public PumpSyncStorage(PumpSync pumpSync, SP sp, AAPSLogger aapsLogger) {
        this.pumpSync = pumpSync;
        this.sp = sp;
        this.aapsLogger = aapsLogger;
    }

    public synchronized boolean addBolusWithTempId(DetailedBolusInfo detailedBolusInfo, PumpType pumpType,
                                                   String serialNumber) {
        // The bolus timestamp serves as its temporary id, so two boluses in the same millisecond
        // share an id and one remove drops both.
        long temporaryId = detailedBolusInfo.timestamp;
        boolean written = pumpSync.addBolus(detailedBolusInfo.timestamp, detailedBolusInfo.insulin,
                detailedBolusInfo.bolusType, temporaryId, pumpType, serialNumber);
        // A bolus is stored with duration 0 and absolute set to true.
        if (written) add(BOLUS, new PumpDbEntry(temporaryId, detailedBolusInfo.timestamp, detailedBolusInfo.insulin, 0,
                true));
        return written;
    }

    public synchronized boolean addTemporaryBasalRateWithTempId(long timestamp, double rate, int durationMinutes,
                                                                boolean isAbsolute, PumpType pumpType,
                                                                String serialNumber) {
        // Minutes become milliseconds for PumpSync, so 30 becomes 1,800,000; the timestamp doubles
        // as the temporary id.
        boolean written = pumpSync.startTemporaryBasal(timestamp, rate, durationMinutes * 60_000L, isAbsolute,
                TemporaryBasal.Type.NORMAL, timestamp, pumpType, serialNumber);
        if (written) add(TBR, new PumpDbEntry(timestamp, timestamp, rate, durationMinutes, isAbsolute));
        return written;
    }

    public synchronized List<PumpDbEntry> getBoluses() {
        return read(BOLUS);
    }

    public synchronized List<PumpDbEntry> getTBRs() {
        return read(TBR);
    }

    public synchronized void removeBolusWithTemporaryId(long temporaryId) {
        remove(BOLUS, temporaryId);
    }

    public synchronized void removeTemporaryBasalWithTemporaryId(long temporaryId) {
        remove(TBR, temporaryId);
    }

    private List<PumpDbEntry> read(String key) {
        List<PumpDbEntry> entries = new ArrayList<>();
        try {
            // A key never written reads as "[]", giving an empty list.
            JSONArray array = new JSONArray(sp.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                entries.add(new PumpDbEntry(o.getLong("temporaryId"), o.getLong("date"), o.getDouble("value"),
                        o.getInt("duration"), o.getBoolean("absolute")));
            }
        } catch (JSONException e) {
            // Entries parsed before a bad one are returned and the rest are skipped, so a later
            // add or remove writes back only those.
            aapsLogger.error(LTag.PUMP, "Stored " + key + " not read", e);
        }
        return entries;
    }

    private void write(String key, List<PumpDbEntry> entries) {
        JSONArray array = new JSONArray();
        try {
            for (PumpDbEntry entry : entries)
                array.put(new JSONObject().put("temporaryId", entry.temporaryId).put("date", entry.date)
                        .put("value", entry.value).put("duration", entry.durationMinutes)
                        .put("absolute", entry.isAbsolute));
        } catch (JSONException e) {
            aapsLogger.error(LTag.PUMP, "Pending " + key + " not stored", e);
        }
        // Stored even after an error, holding whatever entries were put before it.
        sp.putString(key, array.toString());
    }

    private void add(String key, PumpDbEntry entry) {
        // Not synchronized itself; it relies on the public caller holding the lock for the whole
        // read and write.
        List<PumpDbEntry> entries = read(key);
        entries.add(entry);
        write(key, entries);
    }

    private void remove(String key, long temporaryId) {
        List<PumpDbEntry> entries = read(key);
        // Every entry with that id goes; if none matches, the list is written back unchanged.
        entries.removeIf(entry -> entry.temporaryId == temporaryId);
        write(key, entries);
    }
}
