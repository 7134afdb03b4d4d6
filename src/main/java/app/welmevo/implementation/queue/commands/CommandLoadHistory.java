/*
 * Passes a single history type code to the active pump's loadHistory when run and forwards its
 * result to done.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Reads the records of one type (the pump's own code) from the pump's history. */
public class CommandLoadHistory extends Command {
    @Inject ActivePlugin activePlugin;

    private final byte type;

    public CommandLoadHistory(HasAndroidInjector injector, byte type, Callback callback) {
        super(injector, CommandType.LOAD_HISTORY, callback);
        this.type = type;
    }

    @Override
    public void execute() {
        done(activePlugin.getActivePump().loadHistory(type));
    }

    @Override
    public String status() {
        // The byte prints signed, so a code of 0x80 appears as "LOADHISTORY -128".
        return "LOADHISTORY " + type;
    }
}
