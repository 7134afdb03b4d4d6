/*
 * Wraps a driver-specific request so it can go through the queue under the command type
 * CUSTOM_COMMAND. On execute, the pump active at that moment receives it and its result goes to
 * done.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;
import app.welmevo.core.interfaces.queue.CustomCommand;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Carries a command of one pump driver to the active pump. */
public class CommandCustomCommand extends Command {
    @Inject ActivePlugin activePlugin;

    private final CustomCommand customCommand;

    public CommandCustomCommand(HasAndroidInjector injector, CustomCommand customCommand, Callback callback) {
        super(injector, CommandType.CUSTOM_COMMAND, callback);
        this.customCommand = customCommand;
    }

    @Override
    public void execute() {
        done(activePlugin.getActivePump().executeCustomCommand(customCommand));
    }

    @Override
    public String status() {
        // The label comes from the wrapped request itself, so each kind of custom command
        // describes itself.
        return customCommand.getStatusDescription();
    }
}
