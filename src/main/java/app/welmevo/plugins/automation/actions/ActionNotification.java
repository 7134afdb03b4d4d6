/*
 * Notification action. On run it sends an urgent notification with the text over the bus, stores
 * the same text as an ANNOUNCEMENT therapy event with zero duration, then refreshes the overview.
 * The text is required and is saved under "text".
 */
package app.welmevo.plugins.automation.actions;

import android.widget.LinearLayout;

import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventNewNotification;
import app.welmevo.core.interfaces.rx.events.EventRefreshOverview;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.elements.InputString;
import app.welmevo.plugins.automation.elements.LabelWithElement;
import app.welmevo.plugins.main.general.overview.notifications.Notification;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** Shows the message on the main screen and stores it as an announcement. */
public class ActionNotification extends Action {
    /** The id of the notifications automation shows: a new one replaces the last. */
    public static final int USER_MESSAGE = 1000;

    @Inject RxBus rxBus;
    @Inject AppRepository repository;

    public final InputString text = new InputString("");

    public ActionNotification(HasAndroidInjector injector) {
        super(injector);
    }

    @Override
    public int friendlyName() {
        return app.welmevo.core.ui.R.string.notification;
    }

    @Override
    public String shortDescription() {
        return rh.gs(R.string.notification_message, text.value);
    }

    @Override
    public void doAction(Callback callback) {
        // One timestamp serves both the notification and the stored event, so the two carry the
        // same time.
        long now = System.currentTimeMillis();
        // Every notification from this action uses the fixed id USER_MESSAGE.
        rxBus.send(new EventNewNotification(new Notification(USER_MESSAGE, text.value, Notification.URGENT, now, 0)));
        // Zero duration, the text as the note and no glucose value.
        repository.insertOrUpdate(new TherapyEvent(now, 0, TherapyEvent.Type.ANNOUNCEMENT, text.value, null, null, null,
                ProfileSwitch.GlucoseUnit.MGDL));
        // Sent after the event is stored, so the refreshed overview can include the new
        // announcement.
        rxBus.send(new EventRefreshOverview("ActionNotification"));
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
        new LabelWithElement(rh.gs(R.string.message_short), "", text).addToLayout(root);
    }

    @Override
    public boolean isValid() {
        // An empty message makes the action invalid.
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
