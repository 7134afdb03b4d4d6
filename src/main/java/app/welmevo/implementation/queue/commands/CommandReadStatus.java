package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.alerts.LocalAlertUtils;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Asks the active pump for its state; its answer postpones the pump-unreachable alarm. */
public class CommandReadStatus extends Command {
    @Inject ActivePlugin activePlugin;
    @Inject LocalAlertUtils localAlertUtils;

    private final String reason;

    public CommandReadStatus(HasAndroidInjector injector, String reason, Callback callback) {
        super(injector, CommandType.READSTATUS, callback);
        this.reason = reason;
    }

    @Override
    public void execute() {
        activePlugin.getActivePump().getPumpStatus(reason);
        localAlertUtils.notifyPumpStatusRead();
        done(new PumpEnactResult(injector).success(true));
    }

    @Override
    public String status() {
        return "READSTATUS " + reason;
    }
}
