/*
 * Requests the daily totals from whichever pump is active when the command executes and forwards
 * its result to done; status() is a fixed label.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Reads the pump's total daily doses. */
public class CommandLoadTDDs extends Command {
    @Inject ActivePlugin activePlugin;

    public CommandLoadTDDs(HasAndroidInjector injector, Callback callback) {
        super(injector, CommandType.LOAD_TDD, callback);
    }

    @Override
    public void execute() {
        done(activePlugin.getActivePump().loadTDDs());
    }

    @Override
    public String status() {
        return "LOAD TDDs";
    }
}
