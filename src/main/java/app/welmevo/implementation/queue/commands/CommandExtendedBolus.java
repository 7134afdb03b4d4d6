/*
 * Stores an amount and a duration at construction and hands both to the active pump's
 * setExtendedBolus when executed, passing that result to done.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Spreads a bolus over a duration. */
public class CommandExtendedBolus extends Command {
    @Inject ActivePlugin activePlugin;

    private final double insulin;
    private final int durationInMinutes;

    public CommandExtendedBolus(HasAndroidInjector injector, double insulin, int durationInMinutes, Callback callback) {
        super(injector, CommandType.EXTENDEDBOLUS, callback);
        this.insulin = insulin;
        this.durationInMinutes = durationInMinutes;
    }

    @Override
    public void execute() {
        done(activePlugin.getActivePump().setExtendedBolus(insulin, durationInMinutes));
    }

    @Override
    public String status() {
        // Prints both values as given: 1.5 and 30 give "EXTENDEDBOLUS 1.5 U 30 min", and a whole
        // amount shows as 2.0.
        return "EXTENDEDBOLUS " + insulin + " U " + durationInMinutes + " min";
    }
}
