/*
 * Holds during one fixed span, from runAt until WINDOW later. runAt is a moment in milliseconds,
 * saved and read as a single long.
 */
package app.welmevo.plugins.automation.triggers;

import android.widget.LinearLayout;

import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.elements.InputDateTime;
import app.welmevo.plugins.automation.elements.StaticLabel;

import org.json.JSONException;
import org.json.JSONObject;

import dagger.android.HasAndroidInjector;

/** A moment: holds from then for five minutes, the span of the plugin's checks. */
public class TriggerTime extends Trigger {
    /**
     * Five minutes, 300 000 ms; TriggerRecurringTime uses the same span.
     */
    static final long WINDOW = 5 * 60_000L;

    public final InputDateTime runAt;

    public TriggerTime(HasAndroidInjector injector) {
        super(injector);
        // Rounds the current time down to a whole minute: 10:17:42.500 becomes 10:17:00.000.
        runAt = new InputDateTime(dateUtil.now() / 60_000L * 60_000L);
    }

    @Override
    public boolean shouldRun() {
        long now = dateUtil.now();
        // The start is included and the end excluded, so a check at runAt plus exactly 300 000 ms
        // reports false.
        return now >= runAt.value && now < runAt.value + WINDOW;
    }

    @Override
    public JSONObject dataJSON() throws JSONException {
        return new JSONObject().put("runAt", runAt.value);
    }

    @Override
    public void fromJSON(JSONObject data) throws JSONException {
        runAt.value = data.getLong("runAt");
    }

    @Override
    public int friendlyName() {
        return R.string.atspecifiedtime;
    }

    @Override
    public String friendlyDescription() {
        return rh.gs(R.string.atspecifiedtime, dateUtil.dateAndTimeString(runAt.value));
    }

    @Override
    public int icon() {
        return R.drawable.ic_keyboard_capslock;
    }

    @Override
    public void generateDialog(LinearLayout root) {
        // Reuses the description's format with an empty argument as the dialog's heading.
        new StaticLabel(rh.gs(R.string.atspecifiedtime, "")).addToLayout(root);
        runAt.addToLayout(root);
    }
}
