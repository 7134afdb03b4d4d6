/*
 * Asks the pump that is active when this runs to deactivate and hands its result to done as is;
 * the pump is looked up at run time, not when the command is built.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Deactivates the pump. */
public class CommandDeactivate extends Command {
    @Inject ActivePlugin activePlugin;

    public CommandDeactivate(HasAndroidInjector injector, Callback callback) {
        super(injector, CommandType.DEACTIVATE, callback);
    }

    @Override
    public void execute() {
        done(activePlugin.getActivePump().deactivate());
    }

    @Override
    public String status() {
        return "DEACTIVATE";
    }
}
