package app.welmevo.plugins.aps.autotune.data;

import org.json.JSONException;
import org.json.JSONObject;

/** A glucose reading as autotune sorts it: its change, what the insulin did (bgi) and the deviation between them (mg/dl). */
public class BGDatum {
    public enum Type { CSF, UAM, BASAL, ISF }

    public long date;
    public double value;
    /** Average change per 5 minutes over the 15 minutes before. */
    public double avgDelta;
    /** The change the insulin on board alone would have made in 5 minutes. */
    public double bgi;
    public double deviation;
    /** Carbs on board. */
    public double mealCob;
    public Type type;

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("date", date).put("glucose", value).put("avgDelta", avgDelta).put("BGI", bgi)
                .put("deviation", deviation).put("mealCOB", mealCob).put("type", type == null ? "" : type.name());
    }
}
