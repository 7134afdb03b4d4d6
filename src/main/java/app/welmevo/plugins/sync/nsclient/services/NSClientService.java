/*
 * An Android service that runs one sync round on the IO scheduler each time it is started. A round
 * fetches up to COUNT treatments, entries and device statuses and passes them to the incoming-data
 * processor, the glucose store and the device-status handler. Treatments and meter readings are
 * also handed to workers through DataWorkerStorage. DataSyncSelectorV1 then drives the upload by
 * calling back dbAdd and dbUpdate, and every request carries the hashed API secret. round is
 * synchronized, so a start that arrives during a round waits and runs after it.
 */
package app.welmevo.plugins.sync.nsclient.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.work.OneTimeWorkRequest;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.NSSettingsStatus;
import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.entities.DBEntry;
import app.welmevo.plugins.sync.nsShared.NsHttp;
import app.welmevo.plugins.sync.nsShared.NsIncomingDataProcessor;
import app.welmevo.plugins.sync.nsShared.NsJson;
import app.welmevo.plugins.sync.nsclient.DataSyncSelectorV1;
import app.welmevo.plugins.sync.nsclient.NSClientPlugin;
import app.welmevo.plugins.sync.nsclient.data.NSDeviceStatusHandler;
import app.welmevo.plugins.sync.nsclient.workers.NSClientAddAckWorker;
import app.welmevo.plugins.sync.nsclient.workers.NSClientAddUpdateWorker;
import app.welmevo.plugins.sync.nsclient.workers.NSClientMbgWorker;
import app.welmevo.plugins.sync.nsclient.workers.NSClientUpdateRemoveAckWorker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;

/**
 * The v1 client's link to the server (API v1, the API secret's SHA-1 in each request): each start
 * runs a round off the main thread: the newest treatments, readings, meter readings and device
 * statuses are read and stored (treatments and meter readings by their workers), then what is new here is uploaded
 * (DataSyncSelectorV1); the server's acks are stored by NSClientAddAckWorker.
 */
public class NSClientService extends Service implements DataSyncSelectorV1.Sender {
    /**
     * Sent as the count query parameter, so each GET asks for at most this many documents.
     */
    private static final int COUNT = 100;

    @Inject HasAndroidInjector injector;
    @Inject AAPSLogger aapsLogger;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject NSSettingsStatus nsSettingsStatus;
    @Inject NSDeviceStatusHandler nsDeviceStatusHandler;
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject SP sp;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject NSClientPlugin nsClientPlugin;
    @Inject Config config;
    @Inject DateUtil dateUtil;
    @Inject DataWorkerStorage dataWorkerStorage;
    @Inject DataSyncSelectorV1 dataSyncSelectorV1;
    @Inject UiInteraction uiInteraction;
    @Inject NsIncomingDataProcessor nsIncomingDataProcessor;
    @Inject StoreDataForDb storeDataForDb;

    @Override
    public void onCreate() {
        // Fields are injected first so that every later callback can use them.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Network calls are not allowed on Android's main thread, so the round is posted to the IO
        // scheduler and onStartCommand returns at once.
        aapsSchedulers.getIo().scheduleDirect(this::round);
        // START_STICKY asks the system to recreate the service if it is killed. The intent may
        // then be null, which does no harm here because it is never read.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service is only started.
        return null;
    }

    /** One exchange with the server: what it holds is read, then what is new here is sent. */
    synchronized void round() {
        // If the plugin reports that sync is not possible, nothing is fetched and the round ends.
        if (!nsClientPlugin.canSync()) return;
        try {
            JSONArray treatments = new JSONArray(get(NsJson.TREATMENTS));
            // The status becomes connected only after the first GET has succeeded, so a failure
            // there leaves the error message set in the catch block.
            nsClientPlugin.setStatus(getString(app.welmevo.core.interfaces.R.string.connected));
            nsIncomingDataProcessor.processTreatments(treatments);
            // The same treatments array goes to the processor right away and, through
            // DataWorkerStorage, to NSClientAddUpdateWorker, which runs later under WorkManager.
            enqueue(NSClientAddUpdateWorker.class, treatments);
            JSONArray entries = new JSONArray(get(NsJson.ENTRIES));
            JSONArray mbgs = new JSONArray();
            // Meter readings are picked out by type "mbg" and queued for NSClientMbgWorker. The
            // full entries array, including those readings, still goes to processSgvs.
            for (int i = 0; i < entries.length(); i++)
                if ("mbg".equals(entries.getJSONObject(i).optString("type"))) mbgs.put(entries.getJSONObject(i));
            if (mbgs.length() > 0) enqueue(NSClientMbgWorker.class, mbgs);
            // Glucose values are stored only when processSgvs returns true.
            if (nsIncomingDataProcessor.processSgvs(entries)) storeDataForDb.storeGlucoseValuesToDb();
            nsDeviceStatusHandler.handleNewData(new JSONArray(get(NsJson.DEVICE_STATUS)));
            // The upload comes last. An exception in any read skips it for this round, while the
            // steps already finished stay done.
            dataSyncSelectorV1.doUpload(this);
        } catch (IOException | JSONException e) {
            // A network or parse failure ends the round at that step, and the message becomes both
            // the plugin status and a log line. String.valueOf keeps the log text from being null
            // when the exception has no message.
            nsClientPlugin.setStatus(e.getMessage());
            nsClientPlugin.addToLog("◄ ERROR", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Builds a one-time request for the given worker. The object travels through
     * DataWorkerStorage: storeInputData makes the request's input data, and the worker gets the
     * object back with pickupObject.
     */
    private void enqueue(Class<? extends androidx.work.ListenableWorker> worker, Object data) {
        dataWorkerStorage.enqueue(new OneTimeWorkRequest.Builder(worker)
                .setInputData(dataWorkerStorage.storeInputData(data)).build());
    }

    /**
     * Builds the header map: the SHA-1 digest of the API secret as 40 lower-case hex characters.
     * %02x writes two characters per byte and pads with zero, so byte 0x0a becomes "0a".
     */
    private Map<String, String> secret() {
        String secret = sp.getString(app.welmevo.core.utils.R.string.key_nsclientinternal_api_secret, "");
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(secret.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return Collections.singletonMap("api-secret", hex.toString());
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this is not expected to happen; it is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    private String url(String collection) {
        // Trailing slashes are stripped first, so an address ending in "/" or "//" gives the same
        // URL as one without.
        return nsClientPlugin.getAddress().replaceAll("/+$", "") + "/api/v1/" + collection;
    }

    private String get(String collection) throws IOException {
        // For collection "entries", this requests .../api/v1/entries.json?count=100. Only the
        // response body is returned.
        return NsHttp.request("GET", url(collection) + ".json?count=" + COUNT, secret(), null).body;
    }

    @Override
    public void dbAdd(String collection, JSONObject document, DBEntry entry) throws IOException, JSONException {
        // The answer is parsed as an array, and the first element's _id becomes the record's
        // server id. An empty array throws JSONException before anything is logged or queued.
        JSONArray answer = new JSONArray(NsHttp.request("POST", url(collection), secret(), document.toString()).body);
        nsClientPlugin.addToLog("► ADD " + collection, entry.getClass().getSimpleName());
        // The id is not written here; NSClientAddAckWorker writes it onto the entry later.
        enqueue(NSClientAddAckWorker.class, new NSClientAddAckWorker.Ack(entry, answer.getJSONObject(0).getString("_id")));
    }

    @Override
    public void dbUpdate(String collection, String nsId, JSONObject document) throws IOException, JSONException {
        // The response body is not read. The collection and id go to NSClientUpdateRemoveAckWorker
        // as one string separated by a space, only for logging.
        NsHttp.request("PUT", url(collection), secret(), document.toString());
        enqueue(NSClientUpdateRemoveAckWorker.class, collection + " " + nsId);
    }
}
