package app.welmevo.plugins.automation;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.plugins.automation.actions.Action;
import app.welmevo.plugins.automation.triggers.Trigger;
import app.welmevo.plugins.automation.triggers.TriggerConnector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** An automation event: a title, a tree of triggers and the actions run when they hold. */
public class AutomationEventObject {
    @Inject AAPSLogger aapsLogger;
    @Inject DateUtil dateUtil;

    private final HasAndroidInjector injector;

    public String title = "";
    public boolean isEnabled = true;
    /** Set up by the app, not the user: not removed or edited from the list. */
    public boolean systemAction = false;
    public boolean readOnly = false;
    /** Shown as a button on the main screen rather than run by its triggers. */
    public boolean userAction = false;
    public TriggerConnector trigger;
    public List<Action> actions = new ArrayList<>();
    /** When the actions last ran; not kept. */
    public long lastRun = 0;
    /** Whether the triggers held at the last check; the actions run when they come to hold. */
    boolean held = false;

    public AutomationEventObject(HasAndroidInjector injector) {
        this.injector = injector;
        injector.androidInjector().inject(this);
        trigger = new TriggerConnector(injector);
    }

    public boolean shouldRun() {
        return trigger.shouldRun();
    }

    /** The reasons the event can't be saved: title, trigger or actions missing, or an action's inputs wrong. */
    public List<Integer> missing() {
        List<Integer> missing = new ArrayList<>();
        if (title.trim().isEmpty()) missing.add(R.string.automation_missing_task_name);
        if (trigger.size() == 0 && !userAction) missing.add(R.string.automation_missing_trigger);
        if (actions.isEmpty()) missing.add(R.string.automation_missing_action);
        for (Action action : actions) if (!action.isValid()) missing.add(action.friendlyName());
        return missing;
    }

    public String toJSON() {
        try {
            JSONArray array = new JSONArray();
            for (Action action : actions) array.put(action.toJSON());
            return new JSONObject().put("title", title).put("enabled", isEnabled).put("systemAction", systemAction)
                    .put("readOnly", readOnly).put("userAction", userAction).put("trigger", trigger.toJSON())
                    .put("actions", array).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public AutomationEventObject fromJSON(String json) {
        try {
            JSONObject object = new JSONObject(json);
            title = object.getString("title");
            isEnabled = object.optBoolean("enabled", true);
            systemAction = object.optBoolean("systemAction", false);
            readOnly = object.optBoolean("readOnly", false);
            userAction = object.optBoolean("userAction", false);
            Trigger read = Trigger.instantiate(injector, object.getString("trigger"));
            trigger = read instanceof TriggerConnector ? (TriggerConnector) read : new TriggerConnector(injector);
            if (!(read instanceof TriggerConnector)) trigger.list.add(read);
            actions = new ArrayList<>();
            JSONArray array = object.getJSONArray("actions");
            for (int i = 0; i < array.length(); i++) actions.add(Action.instantiate(injector, array.getString(i)));
        } catch (JSONException | IllegalArgumentException e) {
            aapsLogger.error(LTag.CORE, "Automation event not read: " + json, e);
        }
        return this;
    }

    public AutomationEventObject duplicate() {
        return new AutomationEventObject(injector).fromJSON(toJSON());
    }
}
