/*
 * Holds a rate in U/h and a duration in minutes, both fixed at construction, and gives them to the
 * active pump's setTempBasalAbsolute when run, with the result going to done.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Sets a temp basal in U/h. */
public class CommandTempBasalAbsolute extends Command {
    @Inject ActivePlugin activePlugin;

    private final double absoluteRate;
    private final int durationInMinutes;

    public CommandTempBasalAbsolute(HasAndroidInjector injector, double absoluteRate, int durationInMinutes,
                                    Callback callback) {
        super(injector, CommandType.TEMPBASAL, callback);
        this.absoluteRate = absoluteRate;
        this.durationInMinutes = durationInMinutes;
    }

    @Override
    public void execute() {
        done(activePlugin.getActivePump().setTempBasalAbsolute(absoluteRate, durationInMinutes));
    }

    @Override
    public String status() {
        // For a rate of 0.8 over 30 minutes, the label reads "TEMPBASAL 0.8 U/h 30 min".
        return "TEMPBASAL " + absoluteRate + " U/h " + durationInMinutes + " min";
    }
}
