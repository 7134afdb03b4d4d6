/*
 * Matches a named Bluetooth device against the connect and disconnect events that AutomationPlugin
 * keeps in btConnects. The device name is typed in, and the change is picked from a dropdown whose
 * stored values are the enum names CONNECT and DISCONNECT. Those names are also what is saved in
 * JSON and compared with each event's state.
 */
package app.welmevo.plugins.automation.triggers;

import android.content.Context;
import android.widget.LinearLayout;

import app.welmevo.core.interfaces.rx.events.EventBTChange;
import app.welmevo.plugins.automation.AutomationPlugin;
import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.elements.InputDropdown;
import app.welmevo.plugins.automation.elements.InputString;
import app.welmevo.plugins.automation.elements.LabelWithElement;
import app.welmevo.plugins.automation.elements.StaticLabel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** A Bluetooth device of that name has connected or disconnected since the plugin's last check. */
public class TriggerBTDevice extends Trigger {
    @Inject Context context;
    @Inject AutomationPlugin automationPlugin;

    public final InputString btDevice = new InputString("");
    public final InputDropdown change;

    public TriggerBTDevice(HasAndroidInjector injector) {
        super(injector);
        // The values are enum names and the labels are resource texts, with CONNECT first in both
        // lists so their indexes line up.
        change = new InputDropdown(EventBTChange.Change.CONNECT.name(),
                Arrays.asList(EventBTChange.Change.CONNECT.name(), EventBTChange.Change.DISCONNECT.name()),
                Arrays.asList(rh.gs(R.string.onconnect), rh.gs(R.string.ondisconnect)));
    }

    @Override
    public boolean shouldRun() {
        // True if any kept event has exactly this name (case-sensitive) and the chosen change. An
        // empty list gives false.
        for (EventBTChange event : automationPlugin.btConnects)
            if (btDevice.value.equals(event.deviceName) && event.state.name().equals(change.value)) return true;
        return false;
    }

    @Override
    public JSONObject dataJSON() throws JSONException {
        // The key "connected" holds the enum name, not a boolean.
        return new JSONObject().put("name", btDevice.value).put("connected", change.value);
    }

    @Override
    public void fromJSON(JSONObject data) throws JSONException {
        btDevice.value = data.getString("name");
        // Not checked against the list. A name other than CONNECT never matches an event, and the
        // description then shows the disconnect text.
        change.value = data.getString("connected");
    }

    @Override
    public int friendlyName() {
        return R.string.btdevice;
    }

    @Override
    public String friendlyDescription() {
        return rh.gs(R.string.btdevicecompared, btDevice.value,
                rh.gs(EventBTChange.Change.CONNECT.name().equals(change.value) ? R.string.onconnect : R.string.ondisconnect));
    }

    @Override
    public int icon() {
        return R.drawable.ic_network_wifi;
    }

    @Override
    public void generateDialog(LinearLayout root) {
        new StaticLabel(rh.gs(friendlyName())).addToLayout(root);
        // The empty after-text means the name field has no trailing unit.
        new LabelWithElement(rh.gs(R.string.btdevice), "", btDevice).addToLayout(root);
        change.addToLayout(root);
    }
}
