/*
 * A worker that turns meter readings from the server's entries into finger-stick therapy events.
 * It adds each one to StoreDataForDb and then has everything collected written in one call.
 */
package app.welmevo.plugins.sync.nsclient.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.entities.DBEntry;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.entities.embedments.InterfaceIDs;

import org.json.JSONArray;
import org.json.JSONObject;

import javax.inject.Inject;

/** Stores the meter readings (entries of type mbg) the server sent as finger-stick readings. */
public class NSClientMbgWorker extends LoggingWorker {
    @Inject DataWorkerStorage dataWorkerStorage;
    @Inject SP sp;
    @Inject Config config;
    @Inject StoreDataForDb storeDataForDb;

    public NSClientMbgWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    protected Result doWorkAndLog() {
        JSONArray mbgs = (JSONArray) dataWorkerStorage.pickupObject(getInputData());
        if (mbgs == null) return Result.failure();
        for (int i = 0; i < mbgs.length(); i++) {
            JSONObject mbg = mbgs.optJSONObject(i);
            // Elements that are not objects, or that have no mbg value, are skipped, so one bad
            // element does not fail the whole batch.
            if (mbg == null || !mbg.has("mbg")) continue;
            InterfaceIDs ids = new InterfaceIDs();
            // The server id comes from identifier when present, otherwise from _id, otherwise it
            // is null.
            ids.setLorbelioId(mbg.optString("identifier", mbg.optString("_id", null)));
            // A missing date reads as 0, and the UTC offset is computed for that same time.
            long date = mbg.optLong("date");
            // The value is stored as given, in mg/dL, together with the device name when one is
            // present.
            storeDataForDb.addToTherapyEvents(new TherapyEvent(0, 0, -1, true, null, ids, date, DBEntry.utcOffsetAt(date),
                    0, TherapyEvent.Type.FINGER_STICK_BG_VALUE, null, mbg.optString("device", null),
                    mbg.optDouble("mbg"), TherapyEvent.MeterType.FINGER, ProfileSwitch.GlucoseUnit.MGDL));
        }
        // The write happens once, after the loop, rather than once per reading.
        storeDataForDb.storeTreatmentsToDb();
        return Result.success();
    }
}
