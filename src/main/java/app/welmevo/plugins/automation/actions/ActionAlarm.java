/*
 * Alarm action. Its text is set in the dialog, saved as {"text": ...} and, on run, passed to
 * TimerUtil.scheduleReminder with 10 as the first argument. An empty text falls back to the
 * generic alarm label. Any runtime exception from scheduling becomes a failed result instead of
 * propagating.
 */
package app.welmevo.plugins.automation.actions;

import android.content.Context;
import android.widget.LinearLayout;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.elements.InputString;
import app.welmevo.plugins.automation.elements.LabelWithElement;
import app.welmevo.plugins.automation.ui.TimerUtil;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** Rings the phone's clock with the message, ten seconds from now. */
public class ActionAlarm extends Action {
    @Inject RxBus rxBus;
    @Inject Context context;
    @Inject DateUtil dateUtil;
    @Inject TimerUtil timerUtil;
    @Inject Config config;

    public final InputString text = new InputString("");

    public ActionAlarm(HasAndroidInjector injector) {
        super(injector);
    }

    @Override
    public int friendlyName() {
        return app.welmevo.core.ui.R.string.alarm;
    }

    @Override
    public String shortDescription() {
        return rh.gs(R.string.alarm_message, text.value);
    }

    @Override
    public void doAction(Callback callback) {
        try {
            // isValid rejects empty text, so the fallback to the generic label only applies when
            // doAction runs on an action that was never validated.
            timerUtil.scheduleReminder(10, text.value.isEmpty() ? rh.gs(app.welmevo.core.ui.R.string.alarm) : text.value);
            finish(callback, result(true, rh.gs(app.welmevo.core.ui.R.string.ok)));
        } catch (RuntimeException e) {
            finish(callback, result(false, rh.gs(R.string.error_setting_reminder)));
        }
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
        new LabelWithElement(rh.gs(R.string.alarm_short), "", text).addToLayout(root);
    }

    @Override
    public boolean isValid() {
        // An empty message makes the action invalid, which is the same condition the fallback in
        // doAction covers.
        return !text.value.isEmpty();
    }

    @Override
    public JSONObject dataJSON() throws JSONException {
        return new JSONObject().put("text", text.value);
    }

    @Override
    public void fromJSON(JSONObject data) throws JSONException {
        // getString throws when "text" is missing, and instantiate turns that into
        // IllegalArgumentException.
        text.value = data.getString("text");
    }
}
