/*
 * Loop-suspend action with one setting, minutes. On run it refuses if the loop is already
 * suspended. Otherwise it calls Loop.suspendLoop with the whole minutes, logs SUSPEND with that
 * value and refreshes the overview. The minutes persist as the int "minutes".
 */
package app.welmevo.plugins.automation.actions;

import android.widget.LinearLayout;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventRefreshOverview;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.automation.elements.InputDouble;
import app.welmevo.plugins.automation.elements.LabelWithElement;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** Suspends the loop for the minutes, unless it is suspended already. */
public class ActionLoopSuspend extends Action {
    @Inject Loop loop;
    @Inject RxBus rxBus;
    @Inject UserEntryLogger uel;

    /**
     * Default 30 minutes, range 5 to 1440.
     */
    public final InputDouble minutes = new InputDouble(30, 5, 24 * 60);

    public ActionLoopSuspend(HasAndroidInjector injector) {
        super(injector);
    }

    @Override
    public int friendlyName() {
        return app.welmevo.core.ui.R.string.suspendloop;
    }

    @Override
    public String shortDescription() {
        // The cast to int drops fractions, so 30.9 reads as 30 here, in doAction and in the saved
        // JSON alike.
        return rh.gs(R.string.suspendloopforXmin, (int) minutes.value);
    }

    @Override
    public void doAction(Callback callback) {
        if (loop.isSuspended()) {
            // An existing suspension is left as it is, neither extended nor restarted, and the
            // action reports failure.
            finish(callback, result(false, rh.gs(R.string.alreadysuspended)));
            return;
        }
        loop.suspendLoop((int) minutes.value);
        uel.log(UserEntry.Action.SUSPEND, "Automation", null,
                new ValueWithUnit(String.valueOf((int) minutes.value), ValueWithUnit.Unit.MINUTE));
        rxBus.send(new EventRefreshOverview("ActionLoopSuspend"));
        finish(callback, result(true, rh.gs(app.welmevo.core.ui.R.string.ok)));
    }

    @Override
    public int icon() {
        return R.drawable.ic_pause_circle_outline_24dp;
    }

    @Override
    public boolean hasDialog() {
        return true;
    }

    @Override
    public void generateDialog(LinearLayout root) {
        new LabelWithElement(rh.gs(app.welmevo.core.ui.R.string.duration), rh.gs(app.welmevo.ui.R.string.unit_minute_short),
                minutes).addToLayout(root);
    }

    @Override
    public boolean isValid() {
        // Repeats the input's lower bound, because fromJSON can load a value below 5 that the
        // input element never checked.
        return minutes.value >= 5;
    }

    @Override
    public JSONObject dataJSON() throws JSONException {
        return new JSONObject().put("minutes", (int) minutes.value);
    }

    @Override
    public void fromJSON(JSONObject data) throws JSONException {
        minutes.value = data.getInt("minutes");
    }
}
