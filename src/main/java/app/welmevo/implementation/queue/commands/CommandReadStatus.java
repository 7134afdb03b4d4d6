package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.alerts.LocalAlertUtils;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** Asks the active pump for its state; a successful read clears the pump-unreachable alarm. */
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
        Pump pump = activePlugin.getActivePump();
        pump.getPumpStatus(reason);
        localAlertUtils.notifyPumpStatusRead();
        aapsLogger.debug(LTag.PUMPQUEUE, "CommandReadStatus executed. Reason: " + reason);
        if (callback != null) callback.result(new PumpEnactResult(injector).success(pump.isInitialized())).run();
    }

    @Override
    public String status() {
        return rh.gs(app.welmevo.core.ui.R.string.read_status, reason);
    }
}
