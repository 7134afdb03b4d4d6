/*
 * Compares the latest glucose reading with a set level. The level is kept in the units current
 * when the trigger was created, or in those loaded from JSON. shouldRun divides the reading by
 * MMOLL_TO_MGDL when those units are mmol, so both sides are in the same units before the
 * comparison.
 */
package app.welmevo.plugins.automation.triggers;

import android.widget.LinearLayout;

import app.welmevo.core.interfaces.iob.GlucoseStatus;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.elements.Comparator;
import app.welmevo.plugins.automation.elements.InputDouble;
import app.welmevo.plugins.automation.elements.LabelWithElement;
import app.welmevo.plugins.automation.elements.StaticLabel;

import org.json.JSONException;
import org.json.JSONObject;

import dagger.android.HasAndroidInjector;

/** The last BG compared with a value, in the units it was set in. */
public class TriggerBg extends Trigger {
    public final InputDouble bg = new InputDouble(100, 0, 500);
    public final Comparator comparator;
    /** "mg/dl" or "mmol". */
    public String units;

    public TriggerBg(HasAndroidInjector injector) {
        super(injector);
        comparator = new Comparator(rh, Comparator.Compare.IS_EQUAL_OR_LESSER);
        // Taken from the profile only at creation. fromJSON replaces it, so a saved trigger keeps
        // the units it was set in.
        units = profileUtil.getUnits().asText;
        // Replaces the mg/dl default of 100 with 5.5 when the units are mmol.
        if (isMmol()) bg.value = 5.5;
    }

    private boolean isMmol() {
        // A case-insensitive prefix test, so "mmol" and "mmol/L" both count.
        return units.toLowerCase().startsWith("mmol");
    }

    @Override
    public boolean shouldRun() {
        GlucoseStatus status = glucoseStatusProvider.getGlucoseStatusData(false);
        // No glucose status gives null, which only IS_NOT_AVAILABLE accepts. Otherwise the reading
        // is used as is, or divided for mmol units.
        Double glucose = status == null ? null : isMmol() ? status.glucose / GlucoseUnit.MMOLL_TO_MGDL : status.glucose;
        return comparator.value.check(glucose, bg.value);
    }

    @Override
    public JSONObject dataJSON() throws JSONException {
        return new JSONObject().put("bg", bg.value).put("comparator", comparator.value.name()).put("units", units);
    }

    @Override
    public void fromJSON(JSONObject data) throws JSONException {
        bg.value = data.getDouble("bg");
        comparator.value = Comparator.Compare.valueOf(data.getString("comparator"));
        // Loaded after bg, and bg.value is not converted, so the saved level and its saved units
        // stay paired.
        units = data.getString("units");
    }

    @Override
    public int friendlyName() {
        return app.welmevo.core.ui.R.string.glucose;
    }

    @Override
    public String friendlyDescription() {
        // IS_NOT_AVAILABLE ignores the level, so its text names no value.
        if (comparator.value == Comparator.Compare.IS_NOT_AVAILABLE) return rh.gs(R.string.glucoseisnotavailable);
        return rh.gs(isMmol() ? R.string.glucosecomparedmmol : R.string.glucosecomparedmgdl,
                rh.gs(comparator.value.stringRes), bg.value, units);
    }

    @Override
    public int icon() {
        return R.drawable.ic_as;
    }

    @Override
    public void generateDialog(LinearLayout root) {
        new StaticLabel(rh.gs(friendlyName())).addToLayout(root);
        comparator.addToLayout(root);
        // The label includes the units, so the user sees which units the level is typed in.
        new LabelWithElement(rh.gs(R.string.glucose_u, units), "", bg).addToLayout(root);
    }
}
