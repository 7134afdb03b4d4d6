/*
 * Holds on the chosen weekdays from the set time of day until TriggerTime.WINDOW later. The days
 * are a boolean array indexed by Calendar's day numbers, and both the JSON and the description
 * walk it from SUNDAY to SATURDAY, so the stored days are those numbers, not positions in a week.
 */
package app.welmevo.plugins.automation.triggers;

import android.widget.LinearLayout;

import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.elements.InputTime;
import app.welmevo.plugins.automation.elements.InputWeekDay;
import app.welmevo.plugins.automation.elements.StaticLabel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import dagger.android.HasAndroidInjector;

/** A time of day on the days chosen: holds from then for five minutes, the span of the plugin's checks. */
public class TriggerRecurringTime extends Trigger {
    /**
     * days.days is indexed by Calendar.DAY_OF_WEEK values, 1 for Sunday to 7 for Saturday.
     */
    public final InputWeekDay days = new InputWeekDay();
    /**
     * Minutes after midnight; 480 is 08:00.
     */
    public final InputTime time = new InputTime(8 * 60);

    public TriggerRecurringTime(HasAndroidInjector injector) {
        super(injector);
    }

    @Override
    public boolean shouldRun() {
        long now = dateUtil.now();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        // A day that is not chosen ends the check before any time is computed.
        if (!days.days[calendar.get(Calendar.DAY_OF_WEEK)]) return false;
        // With 480 minutes, the start is the beginning of the day plus 28 800 000 ms.
        long at = dateUtil.beginOfDay(now) + time.minutes * 60_000L;
        // The start is included and the end excluded: with 08:00, the trigger holds from 08:00:00
        // up to but not including 08:05:00.
        return now >= at && now < at + TriggerTime.WINDOW;
    }

    @Override
    public JSONObject dataJSON() throws JSONException {
        JSONArray chosen = new JSONArray();
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) if (days.days[day]) chosen.put(day);
        return new JSONObject().put("days", chosen).put("time", time.minutes);
    }

    @Override
    public void fromJSON(JSONObject data) throws JSONException {
        JSONArray chosen = data.getJSONArray("days");
        // Clears every day so that only those listed in the JSON stay chosen.
        java.util.Arrays.fill(days.days, false);
        // Each stored number is used directly as the array index.
        for (int i = 0; i < chosen.length(); i++) days.days[chosen.getInt(i)] = true;
        time.minutes = data.getInt("time");
    }

    @Override
    public int friendlyName() {
        return R.string.recurringTime;
    }

    @Override
    public String friendlyDescription() {
        // getShortWeekdays is indexed by the same Calendar day numbers, so names[day] matches
        // days.days[day].
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        List<String> chosen = new ArrayList<>();
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) if (days.days[day]) chosen.add(names[day]);
        // With no day chosen, the description ends in the never string and the time is left out.
        return rh.gs(R.string.recurringTime) + " " + (chosen.isEmpty() ? rh.gs(R.string.never)
                : rh.gs(R.string.every) + " " + String.join(",", chosen) + " " + InputTime.format(time.minutes));
    }

    @Override
    public int icon() {
        return R.drawable.ic_replay_24dp;
    }

    @Override
    public void generateDialog(LinearLayout root) {
        new StaticLabel(rh.gs(friendlyName())).addToLayout(root);
        days.addToLayout(root);
        time.addToLayout(root);
    }
}
