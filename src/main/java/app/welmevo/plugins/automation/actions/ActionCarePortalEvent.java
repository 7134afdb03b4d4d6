/*
 * Care portal action. The dialog picks one of four therapy event types, a duration in minutes and
 * an optional note. On run it reads the current glucose status, builds a TherapyEvent stamped now
 * that carries the glucose when a status exists, stores it through the repository and logs a user
 * entry. Values persist under cpEvent, note and durationInMinutes.
 */
package app.welmevo.plugins.automation.actions;

import android.widget.LinearLayout;

import app.welmevo.core.interfaces.iob.GlucoseStatus;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.automation.elements.InputDouble;
import app.welmevo.plugins.automation.elements.InputDropdown;
import app.welmevo.plugins.automation.elements.InputString;
import app.welmevo.plugins.automation.elements.LabelWithElement;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** Stores a care portal event (note, exercise, question or announcement) with the last BG. */
public class ActionCarePortalEvent extends Action {
    @Inject AppRepository repository;
    @Inject ProfileFunction profileFunction;
    @Inject DateUtil dateUtil;
    @Inject SP sp;
    @Inject GlucoseStatusProvider glucoseStatusProvider;
    @Inject UserEntryLogger uel;

    public final InputDropdown type;
    public final InputString note = new InputString("");
    /**
     * Duration in minutes, from 0 to 1440 (a full day). It is saved and used as a whole number, so
     * a fraction such as 12.7 becomes 12.
     */
    public final InputDouble duration = new InputDouble(0, 0, 24 * 60);

    public ActionCarePortalEvent(HasAndroidInjector injector) {
        super(injector);
        // The dropdown values are the enum names, so type.value can go straight to
        // TherapyEvent.Type.valueOf; the second list holds the localized labels shown in the same
        // order. NOTE is the default. This is built in the constructor because it needs rh, which
        // is only injected by the super call.
        type = new InputDropdown(TherapyEvent.Type.NOTE.name(),
                Arrays.asList(TherapyEvent.Type.NOTE.name(), TherapyEvent.Type.EXERCISE.name(),
                        TherapyEvent.Type.QUESTION.name(), TherapyEvent.Type.ANNOUNCEMENT.name()),
                Arrays.asList(rh.gs(app.welmevo.core.ui.R.string.careportal_note),
                        rh.gs(app.welmevo.core.ui.R.string.careportal_exercise),
                        rh.gs(app.welmevo.core.ui.R.string.careportal_question),
                        rh.gs(app.welmevo.core.ui.R.string.careportal_announcement)));
    }

    @Override
    public int friendlyName() {
        return app.welmevo.core.ui.R.string.careportal;
    }

    @Override
    public String shortDescription() {
        // Shows the enum name in lower case, such as "exercise", and appends the note only when it
        // is non-empty.
        return rh.gs(app.welmevo.core.ui.R.string.careportal) + ": " + type.value.toLowerCase()
                + (note.value.isEmpty() ? "" : " " + note.value);
    }

    @Override
    public void doAction(Callback callback) {
        // The status may be null, and the event then carries no glucose value.
        GlucoseStatus status = glucoseStatusProvider.getGlucoseStatusData(false);
        // Minutes become milliseconds: 30 gives 1_800_000, and the cast to long drops fractions.
        // An empty note is stored as null. valueOf throws IllegalArgumentException if cpEvent
        // holds a name outside the enum.
        TherapyEvent event = new TherapyEvent(dateUtil.now(), (long) duration.value * 60_000L,
                TherapyEvent.Type.valueOf(type.value), note.value.isEmpty() ? null : note.value, "Automation",
                status == null ? null : status.glucose, null, ProfileSwitch.GlucoseUnit.MGDL);
        repository.insertOrUpdate(event);
        // The log takes the raw note, which may be empty, and the type name with no unit.
        uel.log(UserEntry.Action.CAREPORTAL, "Automation", note.value,
                new ValueWithUnit(type.value, ValueWithUnit.Unit.NONE));
        finish(callback, result(true, rh.gs(app.welmevo.core.ui.R.string.ok)));
    }

    @Override
    public int icon() {
        return app.welmevo.plugins.automation.R.drawable.ic_notifications;
    }

    @Override
    public boolean hasDialog() {
        return true;
    }

    @Override
    public void generateDialog(LinearLayout root) {
        type.addToLayout(root);
        new LabelWithElement(rh.gs(app.welmevo.core.ui.R.string.duration), rh.gs(app.welmevo.ui.R.string.unit_minute_short),
                duration).addToLayout(root);
        new LabelWithElement(rh.gs(app.welmevo.core.ui.R.string.careportal_note), "", note).addToLayout(root);
    }

    @Override
    public JSONObject dataJSON() throws JSONException {
        return new JSONObject().put("cpEvent", type.value).put("note", note.value).put("durationInMinutes", (int) duration.value);
    }

    @Override
    public void fromJSON(JSONObject data) throws JSONException {
        type.value = data.getString("cpEvent");
        note.value = data.getString("note");
        // All three keys are required, and any missing one makes getString or getInt throw.
        duration.value = data.getInt("durationInMinutes");
    }
}
