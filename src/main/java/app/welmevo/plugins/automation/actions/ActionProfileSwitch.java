/*
 * Profile switch action. The dropdown lists the profile names from the active profile source's
 * store, read once when the action is built. On run it does nothing if the chosen name is already
 * the current profile. Otherwise it asks ProfileFunction to create a switch from the store,
 * starting now, and logs it. store() is read again each time it is needed, so the validity check
 * and the run see the current store rather than the one listed in the dialog.
 */
package app.welmevo.plugins.automation.actions;

import android.widget.LinearLayout;

import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileSource;
import app.welmevo.core.interfaces.profile.ProfileStore;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.elements.InputDropdown;
import app.welmevo.plugins.automation.elements.LabelWithElement;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** Switches to a profile of the profile store, at 100 % and for good. */
public class ActionProfileSwitch extends Action {
    @Inject ActivePlugin activePlugin;
    @Inject ProfileFunction profileFunction;
    @Inject DateUtil dateUtil;
    @Inject UserEntryLogger uel;

    public final InputDropdown profileName;

    public ActionProfileSwitch(HasAndroidInjector injector) {
        super(injector);
        List<String> names = new ArrayList<>();
        ProfileStore store = store();
        // With no source or store, the list stays empty and the default name is "".
        if (store != null) names.addAll(store.getProfileList());
        // The names serve as both the values and the labels, and the first one is the default.
        profileName = new InputDropdown(names.isEmpty() ? "" : names.get(0), names, names);
    }

    private ProfileStore store() {
        ProfileSource source = activePlugin.getActiveProfileSource();
        // Returns null when there is no active profile source.
        return source == null ? null : source.getProfile();
    }

    @Override
    public int friendlyName() {
        return app.welmevo.core.ui.R.string.careportal_profileswitch;
    }

    @Override
    public String shortDescription() {
        return rh.gs(R.string.changengetoprofilename, profileName.value);
    }

    @Override
    public void doAction(Callback callback) {
        // A name equal to the current profile counts as success, and no new switch is created.
        if (profileName.value.equals(profileFunction.getProfileName())) {
            finish(callback, result(true, rh.gs(R.string.alreadyset)));
            return;
        }
        ProfileStore store = store();
        // A missing store and a refused switch both fail, with a message of the form "<profile
        // name label>: <name>".
        if (store == null || !profileFunction.createProfileSwitch(store, profileName.value, 0, 100, 0, dateUtil.now())) {
            finish(callback, result(false, rh.gs(R.string.profilename) + ": " + profileName.value));
            return;
        }
        uel.log(UserEntry.Action.PROFILE_SWITCH, "Automation", null,
                new ValueWithUnit(profileName.value, ValueWithUnit.Unit.NONE));
        finish(callback, result(true, rh.gs(app.welmevo.core.ui.R.string.ok)));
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
        new LabelWithElement(rh.gs(R.string.profilename), "", profileName).addToLayout(root);
    }

    @Override
    public boolean isValid() {
        ProfileStore store = store();
        // The action is valid only while the store still holds a profile with that name, so a name
        // loaded from JSON that has since been removed makes it invalid.
        return store != null && store.getSpecificProfile(profileName.value) != null;
    }

    @Override
    public JSONObject dataJSON() throws JSONException {
        return new JSONObject().put("profileToSwitchTo", profileName.value);
    }

    @Override
    public void fromJSON(JSONObject data) throws JSONException {
        // This can set a name that is not in the dropdown list built by the constructor.
        profileName.value = data.getString("profileToSwitchTo");
    }
}
