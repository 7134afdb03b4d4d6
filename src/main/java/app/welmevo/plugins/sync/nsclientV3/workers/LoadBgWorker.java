/*
 * Pages glucose entries from the server into the local database, up to LIMIT (500) per request.
 * Each request starts from the plugin's load mark for the collection, and paging continues until
 * nothing new comes back.
 */
package app.welmevo.plugins.sync.nsclientV3.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.source.NSClientSource;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.plugins.sync.nsShared.NsIncomingDataProcessor;
import app.welmevo.plugins.sync.nsShared.NsJson;

import org.json.JSONArray;
import app.welmevo.plugins.sync.nsclientV3.NSAndroidClient;

import org.json.JSONException;

import java.io.IOException;

import javax.inject.Inject;

/** Loads the readings changed on the server since the last load. */
public class LoadBgWorker extends NsV3Worker {
    @Inject RxBus rxBus;
    @Inject SP sp;
    @Inject Context context;
    @Inject DateUtil dateUtil;
    @Inject NSClientSource nsClientSource;
    @Inject NsIncomingDataProcessor nsIncomingDataProcessor;
    @Inject StoreDataForDb storeDataForDb;

    public LoadBgWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Override
    protected void load(NSAndroidClient client) throws IOException, JSONException {
        // hasNewData is asked before every page, so no request goes out once the plugin reports
        // the entries as current. An empty page also ends the loop.
        for (JSONArray sgvs; nsClientV3Plugin.hasNewData(NsJson.ENTRIES)
                && (sgvs = client.getModifiedSince(NsJson.ENTRIES, nsClientV3Plugin.lastLoaded(NsJson.ENTRIES), LIMIT)).length() > 0; ) {
            nsClientV3Plugin.addToLog("◄ RCV " + NsJson.ENTRIES, String.valueOf(sgvs.length()));
            // The database store runs only when processSgvs reports true, so a page that yields
            // nothing to save doesn't trigger it.
            if (nsIncomingDataProcessor.processSgvs(sgvs)) storeDataForDb.storeGlucoseValuesToDb();
            // The mark handed to advance is the largest srvModified on the page: values 100, 250
            // and 200 give 250. A false answer stops paging, even after a full page.
            if (!nsClientV3Plugin.advance(NsJson.ENTRIES, lastModified(sgvs))) break;
        }
    }
}
