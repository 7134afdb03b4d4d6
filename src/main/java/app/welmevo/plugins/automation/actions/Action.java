/*
 * Base type for automation actions. Subclasses supply a display name, icon, description and
 * doAction, and may add a dialog, a validity check and their own values as JSON through dataJSON
 * and fromJSON. toJSON wraps dataJSON under a "type" key holding the simple class name.
 * instantiate reverses this: it finds the class in this package, builds it through its injector
 * constructor and feeds it the "data" object. Each action reports its outcome as a PumpEnactResult
 * handed to the callback through finish.
 */
package app.welmevo.plugins.automation.actions;

import android.widget.LinearLayout;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import org.json.JSONException;
import org.json.JSONObject;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** What an automation event does when its triggers hold; kept as JSON {"type": class name, "data": its values}. */
public abstract class Action {
    @Inject AAPSLogger aapsLogger;
    @Inject ResourceHelper rh;

    protected final HasAndroidInjector injector;

    protected Action(HasAndroidInjector injector) {
        this.injector = injector;
        // Injection runs in the base constructor, so rh and each subclass's @Inject fields are
        // already set when a subclass constructor body runs; ActionCarePortalEvent relies on this
        // to read strings right after super.
        injector.androidInjector().inject(this);
    }

    public abstract int friendlyName();

    public abstract String shortDescription();

    /** Does the action and tells the callback; runs off the main thread, and may read and write the database. */
    public abstract void doAction(Callback callback);

    public abstract int icon();

    public boolean hasDialog() {
        return false;
    }

    public void generateDialog(LinearLayout root) {
    }

    /** Whether its inputs allow it to run. */
    public boolean isValid() {
        return true;
    }

    public JSONObject dataJSON() throws JSONException {
        return new JSONObject();
    }

    public void fromJSON(JSONObject data) throws JSONException {
    }

    protected PumpEnactResult result(boolean success, String comment) {
        return new PumpEnactResult(injector).success(success).comment(comment);
    }

    protected static void finish(Callback callback, PumpEnactResult result) {
        // A null callback is allowed, and the result is then dropped; otherwise the result is set
        // on the callback before it runs.
        if (callback != null) callback.result(result).run();
    }

    public String toJSON() {
        try {
            return new JSONObject().put("type", getClass().getSimpleName()).put("data", dataJSON()).toString();
        } catch (JSONException e) {
            // Turns the checked JSONException into an unchecked one, so callers of toJSON need no
            // try block.
            throw new IllegalStateException(e);
        }
    }

    /** The action that JSON describes. */
    public static Action instantiate(HasAndroidInjector injector, String json) {
        try {
            JSONObject object = new JSONObject(json);
            String type = object.getString("type");
            // Only the text after the last dot is used, so "ActionAlarm" and "a.b.ActionAlarm"
            // both load this package's ActionAlarm. With no dot, lastIndexOf gives -1 and
            // substring(0) keeps the whole name.
            Class<?> kind = Class.forName(Action.class.getPackage().getName() + "." + type.substring(type.lastIndexOf('.') + 1));
            // Needs a public constructor taking HasAndroidInjector. A type naming a class that is
            // not an Action fails the cast, which surfaces as IllegalArgumentException.
            Action action = (Action) kind.getConstructor(HasAndroidInjector.class).newInstance(injector);
            // A missing or non-object "data" becomes an empty object. Actions with required keys
            // then throw JSONException from fromJSON, which is wrapped below.
            action.fromJSON(object.optJSONObject("data") == null ? new JSONObject() : object.getJSONObject("data"));
            return action;
        } catch (ReflectiveOperationException | JSONException | ClassCastException e) {
            throw new IllegalArgumentException("Not an action: " + json, e);
        }
    }
}
