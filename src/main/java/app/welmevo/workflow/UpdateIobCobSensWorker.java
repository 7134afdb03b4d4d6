/*
 * Sends EventUpdateOverviewIobCob on the bus with a fixed source tag and always reports success.
 * No calculation data is read or written here.
 */
package app.welmevo.workflow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventUpdateOverviewIobCob;
import app.welmevo.core.main.utils.worker.LoggingWorker;

import javax.inject.Inject;

/** Tells the main screen that IOB, COB and sensitivity are new. */
public class UpdateIobCobSensWorker extends LoggingWorker {
    @Inject RxBus rxBus;
    @Inject ActivePlugin activePlugin;

    public UpdateIobCobSensWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    protected Result doWorkAndLog() {
        // The tag is the worker's own name rather than a job name taken from input data, as
        // UpdateGraphWorker does.
        rxBus.send(new EventUpdateOverviewIobCob("UpdateIobCobSensWorker"));
        return Result.success();
    }
}
