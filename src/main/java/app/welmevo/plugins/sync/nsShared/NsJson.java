/*
 * Builds the Nightscout document for a database record and names the collection it belongs to; the
 * v1 uploader uses both. Each document gets the app field, then fields chosen by the record's
 * concrete type. Records that are TraceableDBEntry also get isValid and, when known, the
 * Nightscout identifier. A type that no branch matches still yields a document with only those
 * shared fields.
 */
package app.welmevo.plugins.sync.nsShared;

import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.DBEntry;
import app.welmevo.database.entities.DeviceStatus;
import app.welmevo.database.entities.Food;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.TraceableDBEntry;

import org.json.JSONException;
import org.json.JSONObject;

/** The database's records as Nightscout documents: entries, treatments, devicestatus and food. */
public final class NsJson {
    public static final String ENTRIES = "entries";
    public static final String TREATMENTS = "treatments";
    public static final String DEVICE_STATUS = "devicestatus";
    public static final String FOOD = "food";
    public static final String PROFILE = "profile";

    private NsJson() {
    }

    /** The collection a record of the kind goes to. */
    public static String collectionOf(Class<?> kind) {
        // Only readings, device status and food have their own collections; every other kind,
        // profile switches and temporary basals included, goes to treatments.
        if (kind == GlucoseValue.class) return ENTRIES;
        if (kind == DeviceStatus.class) return DEVICE_STATUS;
        if (kind == Food.class) return FOOD;
        return TREATMENTS;
    }

    /** The record as its collection keeps it, with the server's id when it has one. */
    public static JSONObject toJson(DBEntry entry) throws JSONException {
        JSONObject json = new JSONObject().put("app", "AAPS");
        if (entry instanceof GlucoseValue) {
            GlucoseValue gv = (GlucoseValue) entry;
            json.put("type", "sgv").put("sgv", gv.getValue()).put("date", gv.getTimestamp())
                    .put("direction", gv.getTrendArrow().text).put("device", gv.getSourceSensor().text);
        } else if (entry instanceof Bolus) {
            Bolus bolus = (Bolus) entry;
            // SMB boluses are sent as Correction Bolus and every other type as Meal Bolus. The
            // exact type name travels in type, so the incoming side can restore it.
            json.put("eventType", bolus.getType() == Bolus.Type.SMB ? "Correction Bolus" : "Meal Bolus")
                    .put("insulin", bolus.getAmount()).put("type", bolus.getType().name())
                    .put("date", bolus.getTimestamp()).put("notes", bolus.getNotes());
        } else if (entry instanceof Carbs) {
            Carbs carbs = (Carbs) entry;
            // Durations are kept in milliseconds and sent in minutes, so 1_800_000 becomes 30. A
            // null note leaves the key out, as org.json's put removes a key given a null value.
            json.put("eventType", "Carb Correction").put("carbs", carbs.getAmount()).put("date", carbs.getTimestamp())
                    .put("duration", carbs.getDuration() / 60_000L).put("notes", carbs.getNotes());
        } else if (entry instanceof TemporaryBasal) {
            TemporaryBasal basal = (TemporaryBasal) entry;
            // The rate goes out twice: always as rate, and again under absolute or percent, the
            // key the incoming side checks to tell the kind.
            json.put("eventType", "Temp Basal").put("date", basal.getTimestamp()).put("rate", basal.getRate())
                    .put(basal.isAbsolute() ? "absolute" : "percent", basal.getRate())
                    .put("duration", basal.getDuration() / 60_000L);
        } else if (entry instanceof TemporaryTarget) {
            TemporaryTarget target = (TemporaryTarget) entry;
            // Targets are sent in mg/dl, the low one as targetBottom and the high one as
            // targetTop.
            json.put("eventType", "Temporary Target").put("date", target.getTimestamp())
                    .put("reason", target.getReason().name()).put("targetBottom", target.getLowTarget())
                    .put("targetTop", target.getHighTarget()).put("units", "mg/dl")
                    .put("duration", target.getDuration() / 60_000L);
        } else if (entry instanceof ProfileSwitch) {
            ProfileSwitch ps = (ProfileSwitch) entry;
            // The time shift is kept in milliseconds and sent in hours: 7_200_000 becomes 2.
            json.put("eventType", "Profile Switch").put("date", ps.getTimestamp()).put("profile", ps.getProfileName())
                    .put("percentage", ps.getPercentage()).put("timeshift", ps.getTimeshift() / 3_600_000L)
                    .put("duration", ps.getDuration() / 60_000L);
        } else if (entry instanceof DeviceStatus) {
            DeviceStatus ds = (DeviceStatus) entry;
            json.put("date", ds.getTimestamp()).put("device", ds.getDevice())
                    .put("uploaderBattery", ds.getUploaderBattery());
            // Pump, suggested, enacted and iob are held as text; each is embedded as an object
            // when it parses, else as the raw string.
            if (ds.getPump() != null) json.put("pump", parsed(ds.getPump()));
            JSONObject openaps = new JSONObject();
            if (ds.getSuggested() != null) openaps.put("suggested", parsed(ds.getSuggested()));
            if (ds.getEnacted() != null) openaps.put("enacted", parsed(ds.getEnacted()));
            if (ds.getIob() != null) openaps.put("iob", parsed(ds.getIob()));
            // The openaps object is added only when at least one of its parts is present.
            if (openaps.length() > 0) json.put("openaps", openaps);
        } else if (entry instanceof Food) {
            Food food = (Food) entry;
            json.put("type", "food").put("name", food.getName()).put("category", food.getCategory())
                    .put("subcategory", food.getSubCategory()).put("portion", food.getPortion())
                    .put("carbs", food.getCarbs()).put("unit", food.getUnit()).put("gi", food.getGi())
                    .put("fat", food.getFat()).put("protein", food.getProtein()).put("energy", food.getEnergy());
        }
        if (entry instanceof TraceableDBEntry) {
            TraceableDBEntry traceable = (TraceableDBEntry) entry;
            json.put("isValid", traceable.isValid());
            // The identifier is left out when the record has no Nightscout id.
            if (traceable.getInterfaceIDs_backing() != null && traceable.getInterfaceIDs_backing().getLorbelioId() != null)
                json.put("identifier", traceable.getInterfaceIDs_backing().getLorbelioId());
        }
        return json;
    }

    /**
     * Returns a JSONObject when the text parses as one, otherwise the text unchanged.
     */
    private static Object parsed(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return text;
        }
    }
}
