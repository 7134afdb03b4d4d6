/*
 * Triggers updateTime on the pump that is active when this executes and passes its result to done;
 * status() returns a fixed label.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Sets the pump's clock to the phone's. */
public class CommandUpdateTime extends Command {
    @Inject ActivePlugin activePlugin;

    public CommandUpdateTime(HasAndroidInjector injector, Callback callback) {
        super(injector, CommandType.UPDATE_TIME, callback);
    }

    @Override
    public void execute() {
        done(activePlugin.getActivePump().updateTime());
    }

    @Override
    public String status() {
        return "UPDATE TIME";
    }
}
