/*
 * Pages food documents from the server, up to 500 per request. Each page is processed and its
 * foods stored before the load mark moves past it.
 */
package app.welmevo.plugins.sync.nsclientV3.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.plugins.sync.nsShared.NsIncomingDataProcessor;
import app.welmevo.plugins.sync.nsShared.NsJson;

import org.json.JSONArray;
import app.welmevo.plugins.sync.nsclientV3.NSAndroidClient;

import org.json.JSONException;

import java.io.IOException;

import javax.inject.Inject;

/** Loads the foods changed on the server since the last load. */
public class LoadFoodsWorker extends NsV3Worker {
    @Inject RxBus rxBus;
    @Inject Context context;
    @Inject DateUtil dateUtil;
    @Inject StoreDataForDb storeDataForDb;
    @Inject NsIncomingDataProcessor nsIncomingDataProcessor;

    public LoadFoodsWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Override
    protected void load(NSAndroidClient client) throws IOException, JSONException {
        for (JSONArray foods; nsClientV3Plugin.hasNewData(NsJson.FOOD)
                && (foods = client.getModifiedSince(NsJson.FOOD, nsClientV3Plugin.lastLoaded(NsJson.FOOD), LIMIT)).length() > 0; ) {
            nsClientV3Plugin.addToLog("◄ RCV " + NsJson.FOOD, String.valueOf(foods.length()));
            // Processing then storing, in that order, for every non-empty page. Unlike the glucose
            // worker, the store runs without checking any result.
            nsIncomingDataProcessor.processFood(foods);
            storeDataForDb.storeFoodsToDb();
            // The newest srvModified of the page becomes the next starting point. A false answer
            // from advance ends the loop at once.
            if (!nsClientV3Plugin.advance(NsJson.FOOD, lastModified(foods))) break;
        }
    }
}
