/*
 * Loop-enable action with no settings. If the loop is already enabled, it reports success at once.
 * Otherwise it asks the config builder to switch the loop plugin on, refreshes the overview and
 * reads isEnabled again, so the result and the user-entry log match the real state.
 */
package app.welmevo.plugins.automation.actions;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventRefreshOverview;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.plugins.automation.R;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** Switches the loop on through the config builder; builds without APS keep it off. */
public class ActionLoopEnable extends Action {
    @Inject Loop loopPlugin;
    @Inject ConfigBuilder configBuilder;
    @Inject RxBus rxBus;
    @Inject UserEntryLogger uel;

    public ActionLoopEnable(HasAndroidInjector injector) {
        super(injector);
    }

    @Override
    public int friendlyName() {
        return app.welmevo.core.ui.R.string.enableloop;
    }

    @Override
    public String shortDescription() {
        return rh.gs(app.welmevo.core.ui.R.string.enableloop);
    }

    @Override
    public void doAction(Callback callback) {
        if (loopPlugin.isEnabled()) {
            finish(callback, result(true, rh.gs(R.string.alreadyenabled)));
            return;
        }
        // The injected Loop must also be a PluginBase, or this cast throws ClassCastException.
        configBuilder.performPluginSwitch((PluginBase) loopPlugin, true, PluginType.LOOP);
        rxBus.send(new EventRefreshOverview("ActionLoopEnable"));
        // The state is read again rather than assumed. If the loop stays off, the result fails
        // with the loop-disabled message and no user entry is logged.
        boolean enabled = loopPlugin.isEnabled();
        if (enabled) uel.log(UserEntry.Action.LOOP_ENABLED, "Automation", null);
        finish(callback, result(enabled, rh.gs(enabled ? app.welmevo.core.ui.R.string.ok : app.welmevo.core.ui.R.string.loopisdisabled)));
    }

    @Override
    public int icon() {
        return R.drawable.ic_play_circle_outline_24dp;
    }
}
