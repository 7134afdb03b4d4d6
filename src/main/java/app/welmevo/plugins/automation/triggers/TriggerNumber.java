package app.welmevo.plugins.automation.triggers;

import android.widget.LinearLayout;

import app.welmevo.plugins.automation.elements.Comparator;
import app.welmevo.plugins.automation.elements.InputDouble;
import app.welmevo.plugins.automation.elements.LabelWithElement;
import app.welmevo.plugins.automation.elements.StaticLabel;

import org.json.JSONException;
import org.json.JSONObject;

import dagger.android.HasAndroidInjector;

/** A trigger that compares a number the app knows (null when it does not) with a value set. */
public abstract class TriggerNumber extends Trigger {
    public final InputDouble value;
    public final Comparator comparator;

    protected TriggerNumber(HasAndroidInjector injector, double value, double min, double max) {
        super(injector);
        this.value = new InputDouble(value, min, max);
        comparator = new Comparator(rh, Comparator.Compare.IS_EQUAL_OR_GREATER);
    }

    /** The number now, or null. */
    abstract Double current();

    /** The label of the value's field. */
    abstract String label();

    /** The description's format, taking the comparator and the value. */
    abstract int compared();

    @Override
    public boolean shouldRun() {
        return comparator.value.check(current(), value.value);
    }

    @Override
    public JSONObject dataJSON() throws JSONException {
        return new JSONObject().put("value", value.value).put("comparator", comparator.value.name());
    }

    @Override
    public void fromJSON(JSONObject data) throws JSONException {
        value.value = data.getDouble("value");
        comparator.value = Comparator.Compare.valueOf(data.getString("comparator"));
    }

    @Override
    public String friendlyDescription() {
        return rh.gs(compared(), rh.gs(comparator.value.stringRes), value.value);
    }

    @Override
    public void generateDialog(LinearLayout root) {
        new StaticLabel(rh.gs(friendlyName())).addToLayout(root);
        comparator.addToLayout(root);
        new LabelWithElement(label(), "", value).addToLayout(root);
    }
}
