/*
 * Asks the pump that is active at run time to end its temp basal and passes that result straight
 * to done.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Ends the running temp basal. */
public class CommandCancelTempBasal extends Command {
    @Inject ActivePlugin activePlugin;

    public CommandCancelTempBasal(HasAndroidInjector injector, Callback callback) {
        // Shares the TEMPBASAL type with both commands that set a temp basal, absolute and
        // percent.
        super(injector, CommandType.TEMPBASAL, callback);
    }

    @Override
    public void execute() {
        done(activePlugin.getActivePump().cancelTempBasal());
    }

    @Override
    public String status() {
        return "CANCEL TEMPBASAL";
    }
}
