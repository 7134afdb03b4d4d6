package app.welmevo.plugins.aps.autotune.data;

import org.json.JSONException;
import org.json.JSONObject;

/** A meal from its carbs to the end of their absorption: glucose, IOB and insulin given over it. */
public class CRDatum {
    public long crInitialCarbTime;
    public double crInitialBG;
    public double crInitialIOB;
    public long crEndTime;
    public double crEndBG;
    public double crEndIOB;
    public double crCarbs;
    /** Insulin given from the carbs to the end: boluses and basal above the profile's. */
    public double crInsulin;

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("CRInitialCarbTime", crInitialCarbTime).put("CRInitialBG", crInitialBG)
                .put("CRInitialIOB", crInitialIOB).put("CREndTime", crEndTime).put("CREndBG", crEndBG)
                .put("CREndIOB", crEndIOB).put("CRCarbs", crCarbs).put("CRInsulin", crInsulin);
    }
}
