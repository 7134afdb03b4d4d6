/*
 * Works out which records go into the next upload and turns them into JSON objects. getLastEnd
 * reads where the last batch ended from the shared preferences, and setLastEnd writes that value.
 * chunkEnd gives the end of a batch that starts at a given time. get collects the glucose
 * readings, boluses and carbs between those two bounds. Every record goes through record, which
 * adds the same time, device-time, offset and origin fields to each one.
 */
package app.welmevo.plugins.sync.tidepool.comm;

import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.sync.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The records of one upload to Tidepool: those after the end of the last upload, within at most
 * MAX_CHUNK_MS, as Tidepool's data objects (cbg, bolus, food).
 */
@Singleton
public class UploadChunk {
    /**
     * The L on the last factor makes the product a long. The 60-day value below needs this: 60 ×
     * 24 × 3 600 000 = 5 184 000 000, which is more than an int can hold.
     */
    static final long MAX_CHUNK_MS = 7 * 24 * 3600_000L;
    /** How far back the first upload reaches. */
    static final long MAX_HISTORY_MS = 60 * 24 * 3600_000L;

    private final SP sp;
    private final AppRepository repository;
    private final DateUtil dateUtil;

    @Inject
    public UploadChunk(SP sp, AppRepository repository, DateUtil dateUtil) {
        this.sp = sp;
        this.repository = repository;
        this.dateUtil = dateUtil;
    }

    /**
     * The result is never earlier than 60 days before now. When nothing is stored, the default 0
     * loses to now − MAX_HISTORY_MS, so the first upload starts 60 days back. A stored end newer
     * than that is used as it is.
     */
    public long getLastEnd() {
        return Math.max(sp.getLong(R.string.key_tidepool_last_end, 0L), dateUtil.now() - MAX_HISTORY_MS);
    }

    public void setLastEnd(long time) {
        sp.putLong(R.string.key_tidepool_last_end, time);
    }

    /** The end of the chunk that starts at start. */
    public long chunkEnd(long start) {
        // Starting ten days ago gives start + 7 days. Starting two days ago gives now, so a batch
        // never ends in the future.
        return Math.min(start + MAX_CHUNK_MS, dateUtil.now());
    }

    /** The records with start < timestamp <= end. Reads the database: call it off the main thread. */
    public JSONArray get(long start, long end) throws JSONException {
        JSONArray records = new JSONArray();
        // start + 1 turns the strict start < timestamp of the contract into a range over whole
        // milliseconds. A reading stamped exactly at the previous end belongs to the batch before
        // and is not sent again. Values are rounded to whole mg/dL.
        for (GlucoseValue bg : repository.getBgReadingsDataFromTimeToTime(start + 1, end).blockingGet())
            records.put(record("cbg", bg.getTimestamp(), bg.getUtcOffset(), "bg" + bg.getId())
                    .put("units", "mg/dL").put("value", Math.round(bg.getValue())));
        // This query takes only a lower bound, so the loop filters out entries past end itself. A
        // bolus with an amount of 0 is not sent.
        for (Bolus bolus : repository.getBolusesFromTime(start + 1).blockingGet())
            if (bolus.getTimestamp() <= end && bolus.getAmount() > 0)
                records.put(record("bolus", bolus.getTimestamp(), bolus.getUtcOffset(), "bolus" + bolus.getId())
                        .put("subType", "normal").put("normal", bolus.getAmount()));
        // Carbs are filtered the same way as boluses: only entries up to end with a positive
        // amount are sent. Grams go into a nested nutrition.carbohydrate object as net.
        for (Carbs carbs : repository.getCarbsFromTime(start + 1).blockingGet())
            if (carbs.getTimestamp() <= end && carbs.getAmount() > 0)
                records.put(record("food", carbs.getTimestamp(), carbs.getUtcOffset(), "carbs" + carbs.getId())
                        .put("nutrition", new JSONObject().put("carbohydrate",
                                new JSONObject().put("net", carbs.getAmount()).put("units", "grams"))));
        return records;
    }

    /**
     * time is the UTC instant with milliseconds and a Z suffix. deviceTime is the wall-clock time,
     * made by adding utcOffset to the instant. timezoneOffset is utcOffset in minutes. Example:
     * time 0 with utcOffset 3 600 000 gives time 1970-01-01T00:00:00.000Z, deviceTime
     * 1970-01-01T01:00:00 and timezoneOffset 60.
     */
    private static JSONObject record(String type, long time, long utcOffset, String id) throws JSONException {
        // SimpleDateFormat keeps mutable state, so each call builds its own formatters instead of
        // sharing them.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        // The offset is already added to the instant, so this formatter also works in UTC. The
        // device's own zone would otherwise shift the time a second time.
        local.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new JSONObject().put("type", type).put("time", utc.format(new Date(time)))
                .put("deviceTime", local.format(new Date(time + utcOffset)))
                .put("timezoneOffset", utcOffset / 60_000).put("origin", new JSONObject().put("id", id));
    }
}
