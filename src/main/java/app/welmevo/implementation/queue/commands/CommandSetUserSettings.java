/*
 * Has the pump that is active at run time apply the user options through setUserOptions and passes
 * the result to done; the command carries no values, only the request.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Sends the user's settings to the pump. */
public class CommandSetUserSettings extends Command {
    @Inject ActivePlugin activePlugin;

    public CommandSetUserSettings(HasAndroidInjector injector, Callback callback) {
        super(injector, CommandType.SET_USER_SETTINGS, callback);
    }

    @Override
    public void execute() {
        done(activePlugin.getActivePump().setUserOptions());
    }

    @Override
    public String status() {
        return "SET USER SETTINGS";
    }
}
