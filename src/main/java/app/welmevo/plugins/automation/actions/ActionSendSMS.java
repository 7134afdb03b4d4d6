/*
 * SMS action. Its text comes from the dialog, must be non-empty and is saved under "text". On run
 * the text goes to SmsCommunicator.sendNotificationToAllNumbers.
 */
package app.welmevo.plugins.automation.actions;

import android.widget.LinearLayout;

import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.smsCommunicator.SmsCommunicator;
import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.elements.InputString;
import app.welmevo.plugins.automation.elements.LabelWithElement;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** Sends the text by SMS to the SMS communicator's allowed numbers. */
public class ActionSendSMS extends Action {
    @Inject SmsCommunicator smsCommunicator;

    public final InputString text = new InputString("");

    public ActionSendSMS(HasAndroidInjector injector) {
        super(injector);
    }

    @Override
    public int friendlyName() {
        return R.string.sendsmsactionlabel;
    }

    @Override
    public String shortDescription() {
        return rh.gs(R.string.sendsmsactiondescription, text.value);
    }

    @Override
    public void doAction(Callback callback) {
        smsCommunicator.sendNotificationToAllNumbers(text.value);
        // Success is reported whenever the send call returns; an exception from it propagates to
        // the caller instead.
        finish(callback, result(true, rh.gs(app.welmevo.core.ui.R.string.ok)));
    }

    @Override
    public int icon() {
        return R.drawable.ic_notifications;
    }

    @Override
    public boolean hasDialog() {
        return true;
    }

    @Override
    public void generateDialog(LinearLayout root) {
        new LabelWithElement(rh.gs(R.string.sendsmsactiontext), "", text).addToLayout(root);
    }

    @Override
    public boolean isValid() {
        // An empty text makes the action invalid.
        return !text.value.isEmpty();
    }

    @Override
    public JSONObject dataJSON() throws JSONException {
        return new JSONObject().put("text", text.value);
    }

    @Override
    public void fromJSON(JSONObject data) throws JSONException {
        text.value = data.getString("text");
    }
}
