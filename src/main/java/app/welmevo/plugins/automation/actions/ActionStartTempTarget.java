/*
 * Temporary target action holding a target value, its unit text and a duration in minutes. The
 * unit is read from the profile when the action is built and sets the default value: 6 for mmol,
 * 110 for mg/dl. mgdl() converts the value, so both the validity check and the stored target use
 * mg/dl. On run, endRunning first cuts short any target covering now, then a CUSTOM target with
 * equal low and high is stored from now for the duration, and the entry is logged in the units as
 * set. Values persist as value, units and durationInMinutes.
 */
package app.welmevo.plugins.automation.actions;

import android.widget.LinearLayout;

import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.elements.InputDouble;
import app.welmevo.plugins.automation.elements.LabelWithElement;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** Starts a temporary target of the value, in the units it was set in, for the minutes; it ends the running one. */
public class ActionStartTempTarget extends Action {
    /** The targets a temporary target may have, in mg/dl. */
    static final double MIN_MGDL = 72;
    /**
     * Upper limit, paired with MIN_MGDL above.
     */
    static final double MAX_MGDL = 270;

    @Inject ActivePlugin activePlugin;
    @Inject AppRepository repository;
    @Inject ProfileFunction profileFunction;
    @Inject DateUtil dateUtil;
    @Inject UserEntryLogger uel;
    @Inject ProfileUtil profileUtil;

    public final InputDouble value;
    /**
     * Duration in minutes, default 30, range 5 to 1440.
     */
    public final InputDouble duration = new InputDouble(30, 5, 24 * 60);
    /** "mg/dl" or "mmol". */
    public String units;

    public ActionStartTempTarget(HasAndroidInjector injector) {
        super(injector);
        // This must run before value is created, because isMmol reads units to choose the default.
        units = profileUtil.getUnits().asText;
        value = new InputDouble(isMmol() ? 6 : 110, 0, 500);
    }

    private boolean isMmol() {
        // A case-insensitive prefix check, so "mmol", "mmol/l" and "MMOL" all count as mmol;
        // anything else is treated as mg/dl.
        return units.toLowerCase().startsWith("mmol");
    }

    double mgdl() {
        // For example, 110 with mg/dl units is returned as is; with mmol units the value is
        // multiplied by GlucoseUnit.MMOLL_TO_MGDL.
        return isMmol() ? value.value * GlucoseUnit.MMOLL_TO_MGDL : value.value;
    }

    @Override
    public int friendlyName() {
        return R.string.starttemptarget;
    }

    @Override
    public String shortDescription() {
        // The value prints as a double, for example "110.0 mg/dl @ 30 min".
        return rh.gs(R.string.starttemptarget) + ": " + value.value + " " + units + " @ " + (int) duration.value + " "
                + rh.gs(app.welmevo.ui.R.string.unit_minute_short);
    }

    @Override
    public void doAction(Callback callback) {
        long now = dateUtil.now();
        // The running target is ended first, at the same now the new one starts, so the two never
        // overlap.
        endRunning(repository, now);
        // Low and high are the same mg/dl value. The duration becomes milliseconds: 30 minutes
        // gives 1_800_000.
        repository.insertOrUpdate(new TemporaryTarget(now, TemporaryTarget.Reason.CUSTOM, mgdl(), mgdl(),
                (long) duration.value * 60_000L));
        // The log keeps the value in the units that were set, not the converted mg/dl.
        uel.log(UserEntry.Action.TT, "Automation", null,
                new ValueWithUnit(String.valueOf(value.value), isMmol() ? ValueWithUnit.Unit.MMOL : ValueWithUnit.Unit.MGDL),
                new ValueWithUnit(String.valueOf((int) duration.value), ValueWithUnit.Unit.MINUTE));
        finish(callback, result(true, rh.gs(app.welmevo.core.ui.R.string.ok)));
    }

    /** Shortens the temporary target running at time to end then; returns whether one ran. */
    static boolean endRunning(AppRepository repository, long time) {
        boolean ended = false;
        // Only targets starting within the seven days (604_800_000 ms) before time are loaded, so
        // a target that started earlier is never seen here.
        List<TemporaryTarget> targets = repository.getTemporaryTargetsFromTime(time - 7 * 24 * 3600_000L).blockingGet();
        for (TemporaryTarget running : targets) {
            // Skips targets that start after time or have already ended. A target runs while start
            // <= time < start + duration: one starting at 1_000_000 with duration 1_800_000 is
            // still running at time 1_600_000.
            if (running.getTimestamp() > time || running.getTimestamp() + running.getDuration() <= time) continue;
            // Keeping the id and version makes this an update. Low and high stay the same, and the
            // duration becomes time minus start: 600_000 in the example above.
            repository.insertOrUpdate(new TemporaryTarget(running.getId(), running.getVersion(), running.getDateCreated(),
                    true, null, running.getInterfaceIDs_backing(), running.getTimestamp(), running.getUtcOffset(),
                    running.getReason(), running.getHighTarget(), running.getLowTarget(), time - running.getTimestamp()));
            // Every overlapping target is ended, not only the first.
            ended = true;
        }
        return ended;
    }

    @Override
    public int icon() {
        return R.drawable.ic_keyboard_tab;
    }

    @Override
    public boolean hasDialog() {
        return true;
    }

    @Override
    public void generateDialog(LinearLayout root) {
        new LabelWithElement(rh.gs(R.string.target_u, units), "", value).addToLayout(root);
        new LabelWithElement(rh.gs(app.welmevo.core.ui.R.string.duration), rh.gs(app.welmevo.ui.R.string.unit_minute_short),
                duration).addToLayout(root);
    }

    /** A target within the limits, for at least five minutes. */
    @Override
    public boolean isValid() {
        // The limits apply in mg/dl whatever the units, so an mmol value is converted first. For
        // example, 300 mg/dl fails, and so does any duration under 5.
        return mgdl() >= MIN_MGDL && mgdl() <= MAX_MGDL && duration.value >= 5;
    }

    @Override
    public JSONObject dataJSON() throws JSONException {
        return new JSONObject().put("value", value.value).put("units", units).put("durationInMinutes", (int) duration.value);
    }

    @Override
    public void fromJSON(JSONObject data) throws JSONException {
        value.value = data.getDouble("value");
        // The saved units replace the profile's units, and the saved value is read in them, so an
        // action saved in mmol stays in mmol.
        units = data.getString("units");
        duration.value = data.getInt("durationInMinutes");
    }
}
