/*
 * Compares the current minute of the day in the device's time zone with a start and an end minute.
 * It uses a straight range when the start is not after the end, and a range across midnight
 * otherwise. Both minutes are saved as plain ints.
 */
package app.welmevo.plugins.automation.triggers;

import android.widget.LinearLayout;

import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.elements.InputTime;
import app.welmevo.plugins.automation.elements.LabelWithElement;
import app.welmevo.plugins.automation.elements.StaticLabel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;

import dagger.android.HasAndroidInjector;

/** The time of day lies from start (included) to end (excluded); a range may pass midnight. */
public class TriggerTimeRange extends Trigger {
    public final InputTime start = new InputTime(8 * 60);
    public final InputTime end = new InputTime(9 * 60);

    public TriggerTimeRange(HasAndroidInjector injector) {
        super(injector);
    }

    /**
     * Seconds are dropped, so 13:45:59 gives 825.
     */
    static int minuteOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    @Override
    public boolean shouldRun() {
        int now = minuteOfDay(dateUtil.now());
        // With start 1320 (22:00) and end 360 (06:00), the second branch runs: 23:00 (1380) and
        // 05:59 (359) hold, and 06:00 does not. Equal start and end take the first branch and
        // never hold.
        return start.minutes <= end.minutes ? now >= start.minutes && now < end.minutes
                : now >= start.minutes || now < end.minutes;
    }

    @Override
    public JSONObject dataJSON() throws JSONException {
        return new JSONObject().put("start", start.minutes).put("end", end.minutes);
    }

    @Override
    public void fromJSON(JSONObject data) throws JSONException {
        start.minutes = data.getInt("start");
        end.minutes = data.getInt("end");
    }

    @Override
    public int friendlyName() {
        return R.string.time_range;
    }

    @Override
    public String friendlyDescription() {
        return rh.gs(R.string.timerange_value, InputTime.format(start.minutes), InputTime.format(end.minutes));
    }

    @Override
    public int icon() {
        return R.drawable.ic_replay_24dp;
    }

    @Override
    public void generateDialog(LinearLayout root) {
        new StaticLabel(rh.gs(friendlyName())).addToLayout(root);
        new LabelWithElement(rh.gs(R.string.between), "", start).addToLayout(root);
        new LabelWithElement(rh.gs(app.welmevo.core.ui.R.string.and), "", end).addToLayout(root);
    }
}
