/*
 * Compares one of three deltas from the current glucose status with the value set, the one chosen
 * by the deltaType dropdown. dataJSON, fromJSON and generateDialog each run the TriggerNumber
 * version first and then add the dropdown's key or field after the value and comparator.
 */
package app.welmevo.plugins.automation.triggers;

import android.widget.LinearLayout;

import app.welmevo.core.interfaces.iob.GlucoseStatus;
import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.elements.InputDropdown;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

import dagger.android.HasAndroidInjector;

/** The BG's delta (last, short or long average), in mg/dl, compared with a value. */
public class TriggerDelta extends TriggerNumber {
    public final InputDropdown deltaType;

    public TriggerDelta(HasAndroidInjector injector) {
        super(injector, 0, -100, 100);
        // Keys are stored and switched on; the second list holds the labels shown for them, in the
        // same order.
        deltaType = new InputDropdown("DELTA", Arrays.asList("DELTA", "SHORT_AVERAGE", "LONG_AVERAGE"),
                Arrays.asList(rh.gs(R.string.delta), rh.gs(R.string.short_avgdelta), rh.gs(R.string.long_avgdelta)));
    }

    @Override
    Double current() {
        GlucoseStatus status = glucoseStatusProvider.getGlucoseStatusData(false);
        if (status == null) return null;
        // Any key other than the two averages, DELTA included, returns the last delta.
        switch (deltaType.value) {
            case "SHORT_AVERAGE": return status.shortAvgDelta;
            case "LONG_AVERAGE": return status.longAvgDelta;
            default: return status.delta;
        }
    }

    @Override
    String label() {
        return rh.gs(R.string.deltalabel_u, "mg/dl");
    }

    @Override
    int compared() {
        return R.string.deltacompared;
    }

    @Override
    public String friendlyDescription() {
        // Passes the raw key, such as SHORT_AVERAGE, not its label, as the third argument.
        return rh.gs(R.string.deltacompared, rh.gs(comparator.value.stringRes), value.value, deltaType.value);
    }

    @Override
    public JSONObject dataJSON() throws JSONException {
        return super.dataJSON().put("deltaType", deltaType.value);
    }

    @Override
    public void fromJSON(JSONObject data) throws JSONException {
        super.fromJSON(data);
        // getString throws JSONException if the key is absent.
        deltaType.value = data.getString("deltaType");
    }

    @Override
    public int friendlyName() {
        return R.string.deltalabel;
    }

    @Override
    public int icon() {
        return R.drawable.ic_auto_delta;
    }

    @Override
    public void generateDialog(LinearLayout root) {
        super.generateDialog(root);
        deltaType.addToLayout(root);
    }
}
