/*
 * Keeps a whole-number percent and a duration and passes them to the active pump's
 * setTempBasalPercent on execute, forwarding its result to done.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Sets a temp basal in percent of the profile's rate. */
public class CommandTempBasalPercent extends Command {
    @Inject ActivePlugin activePlugin;

    private final int percent;
    private final int durationInMinutes;

    public CommandTempBasalPercent(HasAndroidInjector injector, int percent, int durationInMinutes, Callback callback) {
        super(injector, CommandType.TEMPBASAL, callback);
        this.percent = percent;
        this.durationInMinutes = durationInMinutes;
    }

    @Override
    public void execute() {
        done(activePlugin.getActivePump().setTempBasalPercent(percent, durationInMinutes));
    }

    @Override
    public String status() {
        // Reads like the absolute variant but with a percent sign: 150 for 60 minutes gives
        // "TEMPBASAL 150 % 60 min". Both share the TEMPBASAL type.
        return "TEMPBASAL " + percent + " % " + durationInMinutes + " min";
    }
}
