/*
 * Forwards an alarm-clear request to the pump that is active when the command runs and passes its
 * result to done without change; status() is a fixed label.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Clears the pump's alarms. */
public class CommandClearAlarms extends Command {
    @Inject ActivePlugin activePlugin;

    public CommandClearAlarms(HasAndroidInjector injector, Callback callback) {
        super(injector, CommandType.CLEAR_ALARMS, callback);
    }

    @Override
    public void execute() {
        done(activePlugin.getActivePump().clearAlarms());
    }

    @Override
    public String status() {
        return "CLEAR ALARMS";
    }
}
