/*
 * Sends EventUpdateOverviewGraph on the bus, tagged with the job name read from the worker's input
 * data under CalculationWorkflow.JOB. It always reports success. Input data without that key gives
 * a null tag, since Data.getString returns null for a missing key.
 */
package app.welmevo.workflow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventUpdateOverviewGraph;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.core.main.workflow.CalculationWorkflow;

import javax.inject.Inject;

/** Last worker of a calculation: tells the screen of its job to redraw the graphs. */
public class UpdateGraphWorker extends LoggingWorker {
    @Inject
    RxBus rxBus;
    @Inject
    ActivePlugin activePlugin;

    public UpdateGraphWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    protected Result doWorkAndLog() {
        // The event carries the same job name the workflow put into this worker's input.
        rxBus.send(new EventUpdateOverviewGraph(getInputData().getString(CalculationWorkflow.JOB)));
        return Result.success();
    }
}
