/*
 * Holds one day's categorized readings and meals as AutotunePrep fills them in. It sets from to
 * the first reading's time and appends to the lists. The class writes everything out as JSON under
 * the key names autotune's output uses.
 */
package app.welmevo.plugins.aps.autotune.data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A day of readings sorted by what moved the glucose: carbs, unannounced meals, basal or insulin (ISF); and its meals. */
public class PreppedGlucose {
    /**
     * Timestamp in ms of the day's first glucose reading, which is not necessarily the first
     * categorized one.
     */
    public final long from;
    public final List<BGDatum> csfGlucoseData = new ArrayList<>();
    public final List<BGDatum> isfGlucoseData = new ArrayList<>();
    public final List<BGDatum> basalGlucoseData = new ArrayList<>();
    public final List<CRDatum> crData = new ArrayList<>();

    public PreppedGlucose(long from) {
        this.from = from;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("from", from).put("CSFGlucoseData", json(csfGlucoseData))
                .put("ISFGlucoseData", json(isfGlucoseData)).put("basalGlucoseData", json(basalGlucoseData))
                .put("CRData", crJson());
    }

    private static JSONArray json(List<BGDatum> data) throws JSONException {
        JSONArray array = new JSONArray();
        for (BGDatum datum : data) array.put(datum.toJson());
        return array;
    }

    /**
     * Meal records only. Unannounced-meal readings have no list of their own here: AutotunePrep
     * either adds them to basal or leaves them out.
     */
    private JSONArray crJson() throws JSONException {
        JSONArray array = new JSONArray();
        for (CRDatum datum : crData) array.put(datum.toJson());
        return array;
    }
}
