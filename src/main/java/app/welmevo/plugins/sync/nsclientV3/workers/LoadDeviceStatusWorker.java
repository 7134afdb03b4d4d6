/*
 * Pages device statuses from the server, up to 500 per request, and hands each page to the
 * device-status handler. It repeats while the plugin reports new data and the server returns any.
 */
package app.welmevo.plugins.sync.nsclientV3.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.plugins.sync.nsShared.NsJson;
import app.welmevo.plugins.sync.nsclient.data.NSDeviceStatusHandler;

import org.json.JSONArray;
import app.welmevo.plugins.sync.nsclientV3.NSAndroidClient;

import org.json.JSONException;

import java.io.IOException;

import javax.inject.Inject;

/** Loads the device statuses that other uploaders sent since the last load. */
public class LoadDeviceStatusWorker extends NsV3Worker {
    @Inject DataWorkerStorage dataWorkerStorage;
    @Inject RxBus rxBus;
    @Inject Context context;
    @Inject DateUtil dateUtil;
    @Inject NSDeviceStatusHandler nsDeviceStatusHandler;

    public LoadDeviceStatusWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Override
    protected void load(NSAndroidClient client) throws IOException, JSONException {
        for (JSONArray statuses; nsClientV3Plugin.hasNewData(NsJson.DEVICE_STATUS)
                && (statuses = client.getModifiedSince(NsJson.DEVICE_STATUS, nsClientV3Plugin.lastLoaded(NsJson.DEVICE_STATUS), LIMIT)).length() > 0; ) {
            nsClientV3Plugin.addToLog("◄ RCV " + NsJson.DEVICE_STATUS, String.valueOf(statuses.length()));
            // Each page goes to the handler as it arrives. There is no separate database-store
            // step in this worker.
            nsDeviceStatusHandler.handleNewData(statuses);
            // The mark advances only after the handler returns. If handling throws, the mark is
            // not moved, and the exception leaves through load to the base worker, which records
            // it as the status.
            if (!nsClientV3Plugin.advance(NsJson.DEVICE_STATUS, lastModified(statuses))) break;
        }
    }
}
