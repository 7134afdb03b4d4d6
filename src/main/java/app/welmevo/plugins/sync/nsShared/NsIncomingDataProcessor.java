/*
 * Reads the JSON arrays a Nightscout server returned and turns each usable element into a database
 * record, queued in StoreDataForDb rather than written here. Each record carries the server's id
 * in its InterfaceIDs so the store can skip ones it already holds. Elements that are not objects,
 * or lack the fields a record needs, are passed over one at a time, so one bad element never stops
 * the rest. The profile store is handled differently: it goes straight to the profile source,
 * gated by a timestamp kept in preferences.
 */
package app.welmevo.plugins.sync.nsShared;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.objects.Instantiator;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.profile.ProfileSource;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.source.NSClientSource;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.DBEntry;
import app.welmevo.database.entities.Food;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.plugins.sync.R;

import org.json.JSONArray;
import org.json.JSONObject;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Turns what a Nightscout server sent (entries, treatments, food) into records and hands them to
 * StoreDataForDb, each with the server's id. Readings are taken only while the Nightscout client is
 * the glucose source.
 */
@Singleton
public class NsIncomingDataProcessor {
    private final AAPSLogger aapsLogger;
    private final NSClientSource nsClientSource;
    private final StoreDataForDb storeDataForDb;
    private final ProfileSource profileSource;
    private final SP sp;

    @Inject
    public NsIncomingDataProcessor(AAPSLogger aapsLogger, NSClientSource nsClientSource, SP sp, RxBus rxBus,
                                   DateUtil dateUtil, ActivePlugin activePlugin, StoreDataForDb storeDataForDb,
                                   Config config, Instantiator instantiator, ProfileSource profileSource) {
        this.aapsLogger = aapsLogger;
        this.nsClientSource = nsClientSource;
        this.storeDataForDb = storeDataForDb;
        this.profileSource = profileSource;
        this.sp = sp;
    }

    /** Takes the profile store if it changed after the one kept here; it is not sent back. */
    public void processProfile(JSONObject store) {
        // A store without a date reads as 0, which is never newer than the default 0, so it is
        // ignored. With 1000 kept, a store dated 1000 is skipped, while one dated 1001 is loaded
        // and becomes the new mark.
        long date = store.optLong("date");
        if (date > sp.getLong(R.string.key_ns_profile_store_last_synced_timestamp, 0)) {
            profileSource.loadFromStore(store);
            // The mark is saved only after loading, so a load that throws leaves it unchanged and
            // the same store is tried again.
            sp.putLong(R.string.key_ns_profile_store_last_synced_timestamp, date);
        }
    }

    /**
     * The server's id is identifier if present, otherwise _id, otherwise null, which leaves the
     * record without one.
     */
    private static InterfaceIDs ids(JSONObject json) {
        InterfaceIDs ids = new InterfaceIDs();
        ids.setLorbelioId(json.optString("identifier", json.optString("_id", null)));
        return ids;
    }

    /** Collects the readings (type sgv); true when there were any to store. */
    public boolean processSgvs(JSONArray sgvs) {
        // All readings are dropped unless the Nightscout source plugin is enabled; false then
        // means nothing was queued.
        if (!((PluginBase) nsClientSource).isEnabled()) return false;
        boolean any = false;
        for (int i = 0; i < sgvs.length(); i++) {
            JSONObject sgv = sgvs.optJSONObject(i);
            // An element needs an sgv field and must not be flagged invalid; a missing isValid
            // counts as valid.
            if (sgv == null || !sgv.has("sgv") || !sgv.optBoolean("isValid", true)) continue;
            // The time comes from date, else mills, else 0.
            long date = sgv.optLong("date", sgv.optLong("mills"));
            storeDataForDb.addToGlucoseValues(new GlucoseValue(0, 0, -1, true, null, ids(sgv), date,
                    DBEntry.utcOffsetAt(date), null, sgv.optDouble("sgv"),
                    GlucoseValue.TrendArrow.fromString(sgv.optString("direction", null)), null,
                    GlucoseValue.SourceSensor.fromString(sgv.optString("device", null))));
            any = true;
        }
        return any;
    }

    /** Collects boluses, carbs (a meal bolus gives both), temporary targets and temporary basals. */
    public void processTreatments(JSONArray treatments) {
        for (int i = 0; i < treatments.length(); i++) {
            JSONObject t = treatments.optJSONObject(i);
            if (t == null) continue;
            long date = t.optLong("date", t.optLong("mills"));
            long offset = DBEntry.utcOffsetAt(date);
            boolean valid = t.optBoolean("isValid", true);
            // Nightscout sends minutes: 30 becomes 1_800_000 ms, and a missing duration gives 0.
            long duration = t.optLong("duration") * 60_000L;
            String eventType = t.optString("eventType");
            if (t.optDouble("insulin", 0) > 0) {
                Bolus.Type type = Bolus.Type.NORMAL;
                // The bolus type is taken by exact enum name; any other value, or none, stays
                // NORMAL.
                for (Bolus.Type known : Bolus.Type.values()) if (known.name().equals(t.optString("type"))) type = known;
                storeDataForDb.addToBoluses(new Bolus(0, 0, -1, valid, null, ids(t), date, offset,
                        t.optDouble("insulin"), type, t.optString("notes", null), false, null));
            }
            // The chain below takes at most one more record per element. Carbs come first, so an
            // element with insulin and carbs gives a bolus and carbs. With insulin only, the
            // continue keeps it from being read as a target or basal, so only elements with
            // neither reach the eventType checks.
            if (t.optDouble("carbs", 0) > 0) {
                storeDataForDb.addToCarbs(new Carbs(0, 0, -1, valid, null, ids(t), date, offset, duration,
                        t.optDouble("carbs"), t.optString("notes", null)));
            } else if (t.optDouble("insulin", 0) > 0) {
                continue;
            } else if ("Temporary Target".equals(eventType) && t.has("targetBottom")) {
                // A temporary target needs targetBottom; its reason is matched by enum name and
                // falls back to CUSTOM.
                TemporaryTarget.Reason reason = TemporaryTarget.Reason.CUSTOM;
                for (TemporaryTarget.Reason known : TemporaryTarget.Reason.values())
                    if (known.name().equals(t.optString("reason"))) reason = known;
                storeDataForDb.addToTemporaryTargets(new TemporaryTarget(0, 0, -1, valid, null, ids(t), date, offset,
                        reason, t.optDouble("targetTop"), t.optDouble("targetBottom"), duration));
            } else if ("Temp Basal".equals(eventType)) {
                // The presence of an absolute key decides the kind: with it the rate is that
                // value, otherwise the percent field is read.
                boolean absolute = t.has("absolute");
                storeDataForDb.addToTemporaryBasals(new TemporaryBasal(0, 0, -1, valid, null, ids(t), date, offset,
                        TemporaryBasal.Type.NORMAL, absolute, t.optDouble(absolute ? "absolute" : "percent"), duration));
            } else {
                aapsLogger.debug(LTag.NSCLIENT, "Treatment not taken: " + eventType);
            }
        }
    }

    /** Collects the foods (type food). */
    public void processFood(JSONArray foods) {
        for (int i = 0; i < foods.length(); i++) {
            JSONObject f = foods.optJSONObject(i);
            // A missing type counts as food; any other type is skipped.
            if (f == null || !"food".equals(f.optString("type", "food"))) continue;
            // Carbs and portion default to 0, while fat, protein, energy and gi go through optInt
            // below and stay null when absent.
            storeDataForDb.addToFoods(new Food(0, 0, -1, f.optBoolean("isValid", true), null, ids(f),
                    f.optString("name"), f.optString("category", null), f.optString("subcategory", null),
                    f.optDouble("portion", 0), f.optInt("carbs"), optInt(f, "fat"), optInt(f, "protein"),
                    optInt(f, "energy"), f.optString("unit", "g"), optInt(f, "gi")));
        }
    }

    private static Integer optInt(JSONObject json, String name) {
        // Null when the field is missing or JSON null, so an unknown value is not stored as 0.
        return json.has(name) && !json.isNull(name) ? json.optInt(name) : null;
    }
}
