/*
 * Compares the SSID from the last network event in the receiver status store with the name set,
 * using the chosen comparator. When there is no event or Wi-Fi is not connected, the current SSID
 * passed to the comparator is null.
 */
package app.welmevo.plugins.automation.triggers;

import android.widget.LinearLayout;

import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.rx.events.EventNetworkChange;
import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.elements.Comparator;
import app.welmevo.plugins.automation.elements.InputString;
import app.welmevo.plugins.automation.elements.LabelWithElement;
import app.welmevo.plugins.automation.elements.StaticLabel;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** The name of the Wi-Fi network the phone is on, as the last network change reported it. */
public class TriggerWifiSsid extends Trigger {
    /**
     * Not one of the fields Trigger_MembersInjector sets; it must be set before shouldRun is
     * called.
     */
    @Inject ReceiverStatusStore receiverStatusStore;

    public final InputString ssid = new InputString("");
    public final Comparator comparator;

    public TriggerWifiSsid(HasAndroidInjector injector) {
        super(injector);
        comparator = new Comparator(rh, Comparator.Compare.IS_EQUAL);
    }

    @Override
    public boolean shouldRun() {
        EventNetworkChange event = receiverStatusStore.getLastNetworkEvent();
        // To the comparator, having no event and having Wi-Fi disconnected look the same.
        String current = event == null || !event.wifiConnected ? null : event.ssid;
        return comparator.value.check(current, ssid.value);
    }

    @Override
    public JSONObject dataJSON() throws JSONException {
        return new JSONObject().put("ssid", ssid.value).put("comparator", comparator.value.name());
    }

    @Override
    public void fromJSON(JSONObject data) throws JSONException {
        ssid.value = data.getString("ssid");
        comparator.value = Comparator.Compare.valueOf(data.getString("comparator"));
    }

    @Override
    public int friendlyName() {
        return app.welmevo.core.ui.R.string.ns_wifi_ssids;
    }

    @Override
    public String friendlyDescription() {
        return rh.gs(R.string.wifissidcompared, rh.gs(comparator.value.stringRes), ssid.value);
    }

    @Override
    public int icon() {
        return R.drawable.ic_network_wifi;
    }

    @Override
    public void generateDialog(LinearLayout root) {
        new StaticLabel(rh.gs(friendlyName())).addToLayout(root);
        comparator.addToLayout(root);
        // The label is the literal text SSID, not a string resource.
        new LabelWithElement("SSID", "", ssid).addToLayout(root);
    }
}
