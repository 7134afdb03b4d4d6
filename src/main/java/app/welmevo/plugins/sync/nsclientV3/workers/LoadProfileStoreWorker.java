/*
 * Fetches one page of up to 500 profile documents changed since the plugin's mark, and passes a
 * single document from it on for processing.
 */
package app.welmevo.plugins.sync.nsclientV3.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.plugins.sync.nsShared.NsIncomingDataProcessor;
import app.welmevo.plugins.sync.nsShared.NsJson;

import org.json.JSONArray;
import app.welmevo.plugins.sync.nsclientV3.NSAndroidClient;

import org.json.JSONException;

import java.io.IOException;

import javax.inject.Inject;

/** Loads the newest profile store when the server's changed. */
public class LoadProfileStoreWorker extends NsV3Worker {
    @Inject DataWorkerStorage dataWorkerStorage;
    @Inject RxBus rxBus;
    @Inject Context context;
    @Inject DateUtil dateUtil;
    @Inject NsIncomingDataProcessor nsIncomingDataProcessor;

    public LoadProfileStoreWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Override
    protected void load(NSAndroidClient client) throws IOException, JSONException {
        // Returning early when the plugin reports nothing new avoids the request altogether.
        if (!nsClientV3Plugin.hasNewData(NsJson.PROFILE)) return;
        JSONArray stores = client.getModifiedSince(NsJson.PROFILE, nsClientV3Plugin.lastLoaded(NsJson.PROFILE), LIMIT);
        // An empty answer returns before the log and the mark, so nothing moves.
        if (stores.length() == 0) return;
        nsClientV3Plugin.addToLog("◄ RCV " + NsJson.PROFILE, String.valueOf(stores.length()));
        // Only the array's last element is processed. With three documents in the page, index 2 is
        // taken and indexes 0 and 1 are passed over.
        nsIncomingDataProcessor.processProfile(stores.getJSONObject(stores.length() - 1));
        // There is no loop here, unlike the paging workers, so advance's answer is not used.
        nsClientV3Plugin.advance(NsJson.PROFILE, lastModified(stores));
    }
}
