/*
 * Calls stopPump on whichever pump is active at run time and hands its result to done;
 * CommandStartPump resumes delivery under its own START_PUMP type.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Suspends the pump's delivery. */
public class CommandStopPump extends Command {
    @Inject ActivePlugin activePlugin;

    public CommandStopPump(HasAndroidInjector injector, Callback callback) {
        super(injector, CommandType.STOP_PUMP, callback);
    }

    @Override
    public void execute() {
        done(activePlugin.getActivePump().stopPump());
    }

    @Override
    public String status() {
        return "STOP PUMP";
    }
}
