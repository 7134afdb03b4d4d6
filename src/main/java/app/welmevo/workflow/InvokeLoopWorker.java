/*
 * The last worker of the calculation chain. It invokes the loop only for runs that carry new
 * glucose readings, and only while the loop is enabled and autosens data exists. Its output
 * reports under "invoked" whether it ran the loop.
 */
package app.welmevo.workflow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.core.utils.receivers.DataWorkerStorage;

import javax.inject.Inject;

/** After a calculation for new glucose readings, runs the loop when it is enabled. */
public class InvokeLoopWorker extends LoggingWorker {
    @Inject DataWorkerStorage dataWorkerStorage;
    @Inject IobCobCalculator iobCobCalculator;
    @Inject Loop loop;

    public InvokeLoopWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    protected Result doWorkAndLog() {
        CalculationWorkflowImpl.CalculationData data =
                (CalculationWorkflowImpl.CalculationData) dataWorkerStorage.pickupObject(getInputData());
        if (data == null) return Result.failure();
        // A run without new readings, a disabled loop or missing autosens data all end in success
        // with invoked set to false, so the chain still completes normally.
        if (!data.bgDataReload || !loop.isEnabled() || iobCobCalculator.getLastAutosensData("InvokeLoopWorker") == null)
            return Result.success(new Data.Builder().putBoolean("invoked", false).build());
        loop.invoke("Calculation for " + data.reason, true);
        return Result.success(new Data.Builder().putBoolean("invoked", true).build());
    }
}
