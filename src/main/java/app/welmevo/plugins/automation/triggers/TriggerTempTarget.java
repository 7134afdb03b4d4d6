/*
 * Reports whether a temporary target is running now, using the comparator only to pick the sense.
 * IS_NOT_AVAILABLE asks that none runs, and any other comparator asks that one does. running is
 * static and takes a trigger only to reach its date and repository helpers.
 */
package app.welmevo.plugins.automation.triggers;

import android.widget.LinearLayout;

import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.elements.Comparator;
import app.welmevo.plugins.automation.elements.StaticLabel;

import org.json.JSONException;
import org.json.JSONObject;

import dagger.android.HasAndroidInjector;

/** Whether a temporary target runs (is equal) or not (is not available). */
public class TriggerTempTarget extends Trigger {
    public final Comparator comparator;

    public TriggerTempTarget(HasAndroidInjector injector) {
        super(injector);
        comparator = new Comparator(rh, Comparator.Compare.IS_EQUAL);
    }

    /** The temporary target running now, or null. Reads the database. */
    static TemporaryTarget running(Trigger trigger) {
        long now = trigger.dateUtil.now();
        TemporaryTarget found = null;
        for (TemporaryTarget target : trigger.repository.getTemporaryTargetsFromTime(now - 7 * 24 * 3600_000L).blockingGet())
            if (target.getTimestamp() <= now && target.getTimestamp() + target.getDuration() > now) found = target;
        return found;
    }

    @Override
    public boolean shouldRun() {
        TemporaryTarget target = running(this);
        // Every comparator other than IS_NOT_AVAILABLE, IS_EQUAL or not, acts as "is running".
        return comparator.value == Comparator.Compare.IS_NOT_AVAILABLE ? target == null : target != null;
    }

    @Override
    public JSONObject dataJSON() throws JSONException {
        return new JSONObject().put("comparator", comparator.value.name());
    }

    @Override
    public void fromJSON(JSONObject data) throws JSONException {
        comparator.value = Comparator.Compare.valueOf(data.getString("comparator"));
    }

    @Override
    public int friendlyName() {
        return R.string.starttemptarget;
    }

    @Override
    public String friendlyDescription() {
        // IS_NOT_AVAILABLE has its own fixed text; the others insert the comparator's name.
        return comparator.value == Comparator.Compare.IS_NOT_AVAILABLE ? rh.gs(R.string.notemptarget)
                : rh.gs(R.string.temptargetcompared, rh.gs(comparator.value.stringRes));
    }

    @Override
    public int icon() {
        return R.drawable.ic_keyboard_tab;
    }

    @Override
    public void generateDialog(LinearLayout root) {
        new StaticLabel(rh.gs(friendlyName())).addToLayout(root);
        comparator.addToLayout(root);
    }
}
