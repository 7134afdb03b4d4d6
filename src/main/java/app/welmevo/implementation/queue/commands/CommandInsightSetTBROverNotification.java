/*
 * Carries one on/off flag to the active pump's setTBROverNotification under the command type
 * INSIGHT_SET_TBR_OVER_ALARM and gives that call's result to done.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Switches the pump's alert at the end of a temp basal on or off. */
public class CommandInsightSetTBROverNotification extends Command {
    @Inject ActivePlugin activePlugin;

    /**
     * Fixed at construction, so the pump receives the same value however late the command runs.
     */
    private final boolean enable;

    public CommandInsightSetTBROverNotification(HasAndroidInjector injector, boolean enable, Callback callback) {
        super(injector, CommandType.INSIGHT_SET_TBR_OVER_ALARM, callback);
        this.enable = enable;
    }

    @Override
    public void execute() {
        done(activePlugin.getActivePump().setTBROverNotification(enable));
    }

    @Override
    public String status() {
        // The flag prints as true or false, so enabling yields "INSIGHTSETTBROVERNOTIFICATION
        // true".
        return "INSIGHTSETTBROVERNOTIFICATION " + enable;
    }
}
