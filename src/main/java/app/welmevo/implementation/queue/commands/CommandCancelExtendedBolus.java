/*
 * Asks the pump that is active at run time to stop its extended bolus and hands the pump's result
 * to done unchanged.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Ends the running extended bolus. */
public class CommandCancelExtendedBolus extends Command {
    @Inject ActivePlugin activePlugin;

    public CommandCancelExtendedBolus(HasAndroidInjector injector, Callback callback) {
        // Uses the same command type, EXTENDEDBOLUS, as CommandExtendedBolus, which starts one.
        super(injector, CommandType.EXTENDEDBOLUS, callback);
    }

    @Override
    public void execute() {
        done(activePlugin.getActivePump().cancelExtendedBolus());
    }

    @Override
    public String status() {
        return "CANCEL EXTENDEDBOLUS";
    }
}
