/*
 * A WorkManager worker that takes an Ack back from DataWorkerStorage, writes the server id onto
 * the acknowledged record through StoreDataForDb, and posts a log event on the bus.
 */
package app.welmevo.plugins.sync.nsclient.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.entities.DBEntry;
import app.welmevo.plugins.sync.nsShared.events.EventNSClientNewLog;

import javax.inject.Inject;

/** The server took an added record: the record keeps the id the server gave it. */
public class NSClientAddAckWorker extends LoggingWorker {
    @Inject DataWorkerStorage dataWorkerStorage;
    @Inject RxBus rxBus;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject SP sp;
    @Inject StoreDataForDb storeDataForDb;

    /** An added record and the id the server gave it. */
    public static class Ack {
        /**
         * The record object that was posted; updateNsId receives this same object.
         */
        final DBEntry entry;
        final String nsId;

        public Ack(DBEntry entry, String nsId) {
            this.entry = entry;
            this.nsId = nsId;
        }
    }

    public NSClientAddAckWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    protected Result doWorkAndLog() {
        // The cast expects the Ack that NSClientService queued. If nothing is picked up, the work
        // ends as a failure, which WorkManager does not retry.
        Ack ack = (Ack) dataWorkerStorage.pickupObject(getInputData());
        if (ack == null) return Result.failure();
        storeDataForDb.updateNsId(ack.entry, ack.nsId);
        // Posted on the bus instead of written directly. A subscriber, such as NSClientV3Plugin
        // while it is started, turns the event into a log line showing the class name and the new
        // id.
        rxBus.send(new EventNSClientNewLog("◄ ACK", ack.entry.getClass().getSimpleName() + " " + ack.nsId));
        return Result.success();
    }
}
