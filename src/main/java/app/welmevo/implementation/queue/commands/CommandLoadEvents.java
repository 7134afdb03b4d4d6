/*
 * Has the pump that is active at run time load its events and passes the pump's result to done
 * unchanged; the command itself keeps nothing.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Reads the pump's events. */
public class CommandLoadEvents extends Command {
    @Inject ActivePlugin activePlugin;

    public CommandLoadEvents(HasAndroidInjector injector, Callback callback) {
        super(injector, CommandType.LOAD_EVENTS, callback);
    }

    @Override
    public void execute() {
        done(activePlugin.getActivePump().loadEvents());
    }

    @Override
    public String status() {
        return "LOAD EVENTS";
    }
}
