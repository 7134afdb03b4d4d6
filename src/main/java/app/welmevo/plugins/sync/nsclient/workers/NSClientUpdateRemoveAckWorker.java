/*
 * A worker that only reports. It takes the text NSClientService queued after a PUT (the
 * collection, a space, then the server id) and posts it as a log event.
 */
package app.welmevo.plugins.sync.nsclient.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.plugins.sync.nsShared.events.EventNSClientNewLog;

import javax.inject.Inject;

/** The server took an update of a record it knows: the log tells it. */
public class NSClientUpdateRemoveAckWorker extends LoggingWorker {
    @Inject DataWorkerStorage dataWorkerStorage;
    @Inject RxBus rxBus;
    @Inject AapsSchedulers aapsSchedulers;

    public NSClientUpdateRemoveAckWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    protected Result doWorkAndLog() {
        Object updated = dataWorkerStorage.pickupObject(getInputData());
        // If no payload is picked up, the work ends as a failure and nothing is logged.
        if (updated == null) return Result.failure();
        // toString accepts any object, although dbUpdate passes a String.
        rxBus.send(new EventNSClientNewLog("◄ ACK UPDATE", updated.toString()));
        return Result.success();
    }
}
