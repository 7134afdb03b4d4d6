/*
 * Base of every automation condition. Each subclass is injected on construction, reports whether
 * it holds now, and turns its values to and from JSON. toJSON wraps a subclass's dataJSON under
 * its simple class name. instantiate reverses this by loading that class from this package through
 * its injector constructor and passing the data to fromJSON. duplicate is those two steps in a
 * row, and generateDialog shows the heading that subclasses put their inputs after.
 */
package app.welmevo.plugins.automation.triggers;

import android.widget.LinearLayout;

import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.automation.elements.StaticLabel;
import app.welmevo.plugins.automation.services.LastLocationDataContainer;

import org.json.JSONException;
import org.json.JSONObject;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** A condition of an automation event; kept as JSON {"type": class name, "data": its values}. */
public abstract class Trigger {
    @Inject AAPSLogger aapsLogger;
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject ProfileFunction profileFunction;
    @Inject ProfileUtil profileUtil;
    @Inject SP sp;
    @Inject LastLocationDataContainer locationDataContainer;
    @Inject AppRepository repository;
    @Inject ActivePlugin activePlugin;
    @Inject IobCobCalculator iobCobCalculator;
    @Inject GlucoseStatusProvider glucoseStatusProvider;
    @Inject DateUtil dateUtil;

    protected final HasAndroidInjector injector;

    protected Trigger(HasAndroidInjector injector) {
        this.injector = injector;
        // Injection happens in the base constructor, so the injected fields are set before any
        // subclass constructor body runs. TriggerBg relies on this when it reads profileUtil and
        // rh.
        injector.androidInjector().inject(this);
    }

    /** Whether the condition holds now. Reads the database: call off the main thread. */
    public abstract boolean shouldRun();

    public abstract JSONObject dataJSON() throws JSONException;

    public abstract void fromJSON(JSONObject data) throws JSONException;

    public abstract int friendlyName();

    public abstract String friendlyDescription();

    public abstract int icon();

    /** The same trigger with the same values. */
    public Trigger duplicate() {
        // The copy goes through JSON, so any state that dataJSON does not write is not copied.
        return instantiate(injector, toJSON());
    }

    /** The trigger's inputs, under its name. */
    public void generateDialog(LinearLayout root) {
        new StaticLabel(rh.gs(friendlyName())).addToLayout(root);
    }

    public String toJSON() {
        try {
            // Stored under the simple name, for example {"type":"TriggerBg","data":{...}}.
            return new JSONObject().put("type", getClass().getSimpleName()).put("data", dataJSON()).toString();
        } catch (JSONException e) {
            // With org.json, put fails here only on values JSON cannot hold, such as a NaN double,
            // so the failure is turned into an unchecked error.
            throw new IllegalStateException(e);
        }
    }

    /** The trigger that JSON describes. */
    public static Trigger instantiate(HasAndroidInjector injector, String json) {
        try {
            JSONObject object = new JSONObject(json);
            String type = object.getString("type");
            // Everything up to the last dot is dropped, so a fully qualified name also resolves
            // within this package. For example, "x.y.TriggerBg" becomes
            // app.welmevo.plugins.automation.triggers.TriggerBg.
            Class<?> kind = Class.forName(Trigger.class.getPackage().getName() + "." + type.substring(type.lastIndexOf('.') + 1));
            // Each concrete trigger needs a public constructor that takes only the injector, or
            // getConstructor throws.
            Trigger trigger = (Trigger) kind.getConstructor(HasAndroidInjector.class).newInstance(injector);
            trigger.fromJSON(object.getJSONObject("data"));
            return trigger;
        } catch (ReflectiveOperationException | JSONException | ClassCastException e) {
            // Every lookup, parse or cast failure, including a type that is not a Trigger, becomes
            // one unchecked error that quotes the JSON.
            throw new IllegalArgumentException("Not a trigger: " + json, e);
        }
    }
}
