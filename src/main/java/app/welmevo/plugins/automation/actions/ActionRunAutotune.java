/*
 * Autotune action with three settings: a profile name, days back (1 to 30, default 5) and an
 * auto-switch checkbox. On run it fails at once if the autotune plugin is absent or already
 * calculating. Otherwise it starts aapsAutotune with those values, and the result is success
 * whenever that call returns normally. Values are saved as profileToTune, tunedays and autoswitch.
 */
package app.welmevo.plugins.automation.actions;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import app.welmevo.core.interfaces.autotune.Autotune;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.elements.InputDouble;
import app.welmevo.plugins.automation.elements.InputString;
import app.welmevo.plugins.automation.elements.LabelWithElement;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** Has autotune tune a profile over the days back, and switch to the result if asked. */
public class ActionRunAutotune extends Action {
    @Inject ResourceHelper resourceHelper;
    /** Null in a build without the autotune plugin. */
    @Inject Autotune autotunePlugin;
    @Inject ProfileFunction profileFunction;
    @Inject ActivePlugin activePlugin;
    @Inject SP sp;

    public final InputString profileName = new InputString("");
    public final InputDouble daysBack = new InputDouble(5, 1, 30);
    /**
     * A plain boolean rather than an input element, so generateDialog wires a CheckBox to it by
     * hand.
     */
    public boolean autoSwitch = false;

    public ActionRunAutotune(HasAndroidInjector injector) {
        super(injector);
    }

    @Override
    public int friendlyName() {
        return app.welmevo.core.ui.R.string.autotune_run;
    }

    @Override
    public String shortDescription() {
        // An empty profile name is shown as the current profile's name. doAction still passes the
        // empty string on unchanged.
        return resourceHelper.gs(app.welmevo.core.ui.R.string.autotune_run) + ": "
                + (profileName.value.isEmpty() ? profileFunction.getProfileName() : profileName.value)
                + ", " + (int) daysBack.value;
    }

    @Override
    public void doAction(Callback callback) {
        // Checking for a running calculation keeps runs from overlapping: a trigger that fires
        // while autotune is busy fails instead of starting another run.
        if (autotunePlugin == null || autotunePlugin.isCalculationRunning()) {
            finish(callback, result(false, resourceHelper.gs(app.welmevo.core.ui.R.string.autotune_run)));
            return;
        }
        // The days back are truncated to a whole number, and the last argument is null.
        autotunePlugin.aapsAutotune((int) daysBack.value, autoSwitch, profileName.value, null);
        finish(callback, result(true, resourceHelper.gs(app.welmevo.core.ui.R.string.ok)));
    }

    @Override
    public int icon() {
        return R.drawable.ic_as;
    }

    @Override
    public boolean hasDialog() {
        return true;
    }

    @Override
    public void generateDialog(LinearLayout root) {
        new LabelWithElement(resourceHelper.gs(R.string.profilename), "", profileName).addToLayout(root);
        new LabelWithElement(resourceHelper.gs(app.welmevo.core.ui.R.string.autotune_tune_days), "", daysBack).addToLayout(root);
        CheckBox box = new CheckBox(root.getContext());
        box.setText(app.welmevo.core.ui.R.string.autotune_run_with_autoswitch);
        box.setChecked(autoSwitch);
        // The field changes as soon as the box is ticked or cleared.
        box.setOnCheckedChangeListener((button, checked) -> autoSwitch = checked);
        root.addView(box);
    }

    @Override
    public JSONObject dataJSON() throws JSONException {
        return new JSONObject().put("profileToTune", profileName.value).put("tunedays", (int) daysBack.value)
                .put("autoswitch", autoSwitch);
    }

    @Override
    public void fromJSON(JSONObject data) throws JSONException {
        profileName.value = data.getString("profileToTune");
        daysBack.value = data.getInt("tunedays");
        // All three keys are required, so JSON without "autoswitch" fails to load.
        autoSwitch = data.getBoolean("autoswitch");
    }
}
