package app.welmevo.core.main.utils.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import javax.inject.Inject;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import dagger.android.HasAndroidInjector;

/**
 * Base of the app's workers. WorkManager builds a worker by reflection, so the constructor injects
 * the worker (its runtime class needs an Android injector binding). doWork logs the result and
 * turns an exception into a failure that FabricPrivacy reports.
 */
public abstract class LoggingWorker extends Worker {

    @Inject protected AAPSLogger aapsLogger;
    @Inject protected FabricPrivacy fabricPrivacy;

    protected LoggingWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        ((HasAndroidInjector) context.getApplicationContext()).androidInjector().inject(this);
    }

    /** The work itself. */
    @NonNull
    protected abstract Result doWorkAndLog();

    @NonNull
    @Override
    public final Result doWork() {
        String name = getClass().getSimpleName();
        try {
            Result result = doWorkAndLog();
            aapsLogger.debug(LTag.WORKER, name + " finished: " + result);
            return result;
        } catch (RuntimeException e) {
            aapsLogger.error(LTag.WORKER, name + " failed", e);
            fabricPrivacy.logException(e);
            return Result.failure();
        }
    }
}
