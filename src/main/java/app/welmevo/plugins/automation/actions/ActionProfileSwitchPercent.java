/*
 * Percentage profile switch with two settings: a percentage (30 to 250, default 100) and a
 * duration in minutes (0 to 1440, default 30). Both are cast to whole numbers wherever they are
 * used. On run it passes the duration and percentage to ProfileFunction.createProfileSwitch. A
 * false return is reported as failure with the profile label; otherwise the switch is logged with
 * both values. Values are saved as "percentage" and "durationInMinutes".
 */
package app.welmevo.plugins.automation.actions;

import android.widget.LinearLayout;

import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.elements.InputDouble;
import app.welmevo.plugins.automation.elements.LabelWithElement;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** Switches the profile in effect to a percentage, for the minutes (0: for good). */
public class ActionProfileSwitchPercent extends Action {
    @Inject ProfileFunction profileFunction;
    @Inject UserEntryLogger uel;

    public final InputDouble percentage = new InputDouble(100, 30, 250);
    /**
     * A duration of 0 is the case shortDescription shows with the startprofileforever text.
     */
    public final InputDouble duration = new InputDouble(30, 0, 24 * 60);

    public ActionProfileSwitchPercent(HasAndroidInjector injector) {
        super(injector);
    }

    @Override
    public int friendlyName() {
        return R.string.profilepercentage;
    }

    @Override
    public String shortDescription() {
        // For example, percentage 110 and duration 60 give "<profile percentage label> 110% 60
        // <min>". A duration of 0 instead uses the forever text with only the percentage.
        return duration.value == 0 ? rh.gs(R.string.startprofileforever, (int) percentage.value)
                : rh.gs(R.string.profilepercentage) + " " + (int) percentage.value + "% " + (int) duration.value + " "
                + rh.gs(app.welmevo.ui.R.string.unit_minute_short);
    }

    @Override
    public void doAction(Callback callback) {
        // Arguments go in the order duration, percentage, 0. The casts drop fractions, so 99.7 %
        // is sent as 99.
        if (!profileFunction.createProfileSwitch((int) duration.value, (int) percentage.value, 0)) {
            finish(callback, result(false, rh.gs(app.welmevo.core.ui.R.string.profile)));
            return;
        }
        // The log records the percentage and the duration as whole numbers, each with its unit.
        uel.log(UserEntry.Action.PROFILE_SWITCH, "Automation", null,
                new ValueWithUnit(String.valueOf((int) percentage.value), ValueWithUnit.Unit.PERCENT),
                new ValueWithUnit(String.valueOf((int) duration.value), ValueWithUnit.Unit.MINUTE));
        finish(callback, result(true, rh.gs(app.welmevo.core.ui.R.string.ok)));
    }

    @Override
    public int icon() {
        return R.drawable.ic_as;
    }

    @Override
    public boolean hasDialog() {
        return true;
    }

    @Override
    public void generateDialog(LinearLayout root) {
        new LabelWithElement(rh.gs(R.string.percent_u), "", percentage).addToLayout(root);
        new LabelWithElement(rh.gs(app.welmevo.core.ui.R.string.duration), rh.gs(app.welmevo.ui.R.string.unit_minute_short),
                duration).addToLayout(root);
    }

    @Override
    public JSONObject dataJSON() throws JSONException {
        return new JSONObject().put("percentage", (int) percentage.value).put("durationInMinutes", (int) duration.value);
    }

    @Override
    public void fromJSON(JSONObject data) throws JSONException {
        percentage.value = data.getInt("percentage");
        duration.value = data.getInt("durationInMinutes");
    }
}
