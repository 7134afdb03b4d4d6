package app.welmevo.core.interfaces.queue;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** A job for the pump. Subclasses receive their fields from the injector when they are made. */
public abstract class Command {
    @Inject protected AAPSLogger aapsLogger;
    @Inject protected ResourceHelper rh;

    protected final HasAndroidInjector injector;
    public final CommandType commandType;
    protected final Callback callback;

    protected Command(HasAndroidInjector injector, CommandType commandType, Callback callback) {
        this.injector = injector;
        this.commandType = commandType;
        this.callback = callback;
        injector.androidInjector().inject(this);
    }

    /** Runs on the queue's thread with the pump connected, and reports through the callback. */
    public abstract void execute();

    /** What the command does, for the log and the queue's status. */
    public abstract String status();

    /** Reports that the command did not run, and why. */
    public void cancel(String reason) {
        done(new PumpEnactResult(injector).success(false).comment(reason));
    }

    /** Reports the pump's result; null is an operation that the pump lacks. */
    protected void done(PumpEnactResult result) {
        if (result == null) result = new PumpEnactResult(injector).success(false)
                .comment(rh.gs(info.lorbelio.pump.common.R.string.pump_operation_not_supported_by_pump_driver));
        if (callback != null) callback.result(result).run();
    }

    public enum CommandType {
        BOLUS,
        SMB_BOLUS,
        TEMPBASAL,
        EXTENDEDBOLUS,
        BASAL_PROFILE,
        READSTATUS,
        LOAD_HISTORY,
        LOAD_TDD,
        LOAD_EVENTS,
        SET_USER_SETTINGS,
        CLEAR_ALARMS,
        DEACTIVATE,
        START_PUMP,
        STOP_PUMP,
        UPDATE_TIME,
        INSIGHT_SET_TBR_OVER_ALARM,
        CUSTOM_COMMAND
    }
}
