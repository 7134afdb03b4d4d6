/*
 * Asks the pump that is active when the command executes to resume with startPump and forwards the
 * result to done; it pairs with CommandStopPump, which uses the STOP_PUMP type.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Resumes the pump's delivery. */
public class CommandStartPump extends Command {
    @Inject ActivePlugin activePlugin;

    public CommandStartPump(HasAndroidInjector injector, Callback callback) {
        super(injector, CommandType.START_PUMP, callback);
    }

    @Override
    public void execute() {
        done(activePlugin.getActivePump().startPump());
    }

    @Override
    public String status() {
        return "START PUMP";
    }
}
