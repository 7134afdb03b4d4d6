package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.alerts.LocalAlertUtils;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.Command;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * Asks the active pump for its state. A driver keeps a failed read to itself, so the read counts only
 * when the pump was heard from within the last minute; only then is the pump-unreachable alarm postponed.
 */
public class CommandReadStatus extends Command {
    static final long MAX_AGE = 60_000L;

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
        if (pump.lastDataTime() < System.currentTimeMillis() - MAX_AGE) {
            done(new PumpEnactResult(injector).success(false).comment(rh.gs(app.welmevo.core.ui.R.string.pump_unreachable)));
            return;
        }
        localAlertUtils.notifyPumpStatusRead();
        done(new PumpEnactResult(injector).success(true));
    }

    @Override
    public String status() {
        return "READSTATUS " + reason;
    }
}
