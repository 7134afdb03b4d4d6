package app.welmevo.core.interfaces.queue;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** A job for the pump, run in turn by the command queue. Subclasses receive their fields from the injector. */
public abstract class Command {
    public enum CommandType {
        READSTATUS
    }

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

    /** Does the job on the queue's thread, the pump being connected, and runs the callback. */
    public abstract void execute();

    /** What the queue shows while the command waits or runs. */
    public abstract String status();

    /** Drops the command without running it; the callback learns it failed. */
    public void cancel() {
        if (callback != null) callback.result(new PumpEnactResult(injector).success(false)).run();
    }
}
