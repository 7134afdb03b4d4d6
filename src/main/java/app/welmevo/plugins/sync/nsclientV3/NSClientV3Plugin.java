/*
 * Runs the v3 sync as WorkManager work. There is a load chain (status, last modification, glucose,
 * treatments, food, profile store, device status, then upload) and a separate upload job. onStart
 * subscribes to connectivity changes, database changes, log events and a five-minute timer, then
 * starts the service; onStop undoes all of that and cancels both unique works. Every trigger
 * checks canSync first. Load progress is a JSON object of server times per collection, kept under
 * one key, read by lastLoaded, moved forward only by advance, and compared with lastModified in
 * hasNewData.
 */
package app.welmevo.plugins.sync.nsclientV3;

import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.db.EventDatabaseChange;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.source.NSClientSource;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.sync.R;
import app.welmevo.plugins.sync.nsShared.NSClientFragment;
import app.welmevo.plugins.sync.nsShared.NsClientPluginBase;
import app.welmevo.plugins.sync.nsShared.events.EventConnectivityOptionChanged;
import app.welmevo.plugins.sync.nsShared.events.EventNSClientNewLog;
import app.welmevo.plugins.sync.nsShared.events.EventNSClientUpdateGuiQueue;
import app.welmevo.plugins.sync.nsclient.ReceiverDelegate;
import app.welmevo.plugins.sync.nsclientV3.services.NSClientV3Service;
import app.welmevo.plugins.sync.nsclientV3.workers.DataSyncWorker;
import app.welmevo.plugins.sync.nsclientV3.workers.LoadBgWorker;
import app.welmevo.plugins.sync.nsclientV3.workers.LoadDeviceStatusWorker;
import app.welmevo.plugins.sync.nsclientV3.workers.LoadFoodsWorker;
import app.welmevo.plugins.sync.nsclientV3.workers.LoadLastModificationWorker;
import app.welmevo.plugins.sync.nsclientV3.workers.LoadProfileStoreWorker;
import app.welmevo.plugins.sync.nsclientV3.workers.LoadStatusWorker;
import app.welmevo.plugins.sync.nsclientV3.workers.LoadTreatmentsWorker;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The Nightscout client over the API v3: loads what the server holds (status, readings,
 * treatments, food, profile store, device status) changed since the last load, and uploads each
 * new record of the database (DataSyncSelectorV3) as the database changes, while the settings
 * allow the connection and it is not paused.
 */
@Singleton
public class NSClientV3Plugin extends NsClientPluginBase {
    /**
     * These are unique work names. With APPEND_OR_REPLACE, a new request waits behind unfinished
     * work of the same name, or replaces it if that work failed or was cancelled, so two loads
     * never run side by side.
     */
    static final String LOAD_WORK = "NSClientV3Load";
    static final String UPLOAD_WORK = "NSClientV3Upload";

    private final AapsSchedulers aapsSchedulers;
    private final Context context;
    private final FabricPrivacy fabricPrivacy;
    private final ReceiverDelegate receiverDelegate;
    private final DataSyncSelectorV3 dataSyncSelectorV3;
    /**
     * Holds the subscriptions made in onStart. clear disposes them in onStop but leaves the
     * container usable for the next start.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Built lazily by getNsAndroidClient and set to null on every start, so each start gets a new
     * client and a new token exchange.
     */
    private NSAndroidClient nsAndroidClient;
    /** The server's time of the last change of each collection, as LoadLastModificationWorker read it. */
    public JSONObject lastModified = new JSONObject();

    @Inject
    public NSClientV3Plugin(HasAndroidInjector injector, AAPSLogger aapsLogger, AapsSchedulers aapsSchedulers,
                            RxBus rxBus, ResourceHelper rh, Context context, FabricPrivacy fabricPrivacy, SP sp,
                            ReceiverDelegate receiverDelegate, Config config, DateUtil dateUtil,
                            DataSyncSelectorV3 dataSyncSelectorV3, PersistenceLayer persistenceLayer,
                            NSClientSource nsClientSource, StoreDataForDb storeDataForDb,
                            DecimalFormatter decimalFormatter) {
        super(new PluginDescription()
                        .mainType(PluginType.SYNC)
                        .fragmentClass(NSClientFragment.class.getName())
                        .pluginIcon(app.welmevo.implementation.R.drawable.ic_notif_nsclient)
                        .pluginName(R.string.ns_client_v3)
                        .shortName(R.string.ns_client_v3_short_name)
                        .description(R.string.description_ns_client_v3)
                        .preferencesId(R.xml.pref_ns_client_v3),
                aapsLogger, rh, injector, rxBus, sp);
        this.aapsSchedulers = aapsSchedulers;
        this.context = context;
        this.fabricPrivacy = fabricPrivacy;
        this.receiverDelegate = receiverDelegate;
        this.dataSyncSelectorV3 = dataSyncSelectorV3;
    }

    @Override
    protected void onStart() {
        super.onStart();
        nsAndroidClient = null;
        disposable.add(rxBus.toObservable(EventConnectivityOptionChanged.class).observeOn(aapsSchedulers.getIo())
                .subscribe(event -> {
                    // A block logs its reason and an unblock logs empty text. Both then call
                    // executeLoop, which returns at once while blocked because ReceiverDelegate
                    // updates its flag before it sends the event.
                    addToLog("● CONNECTIVITY", event.getConnected() ? "" : event.getBlockingReason());
                    executeLoop();
                }, fabricPrivacy::logException));
        // Each database change queues one upload, and APPEND_OR_REPLACE lines these uploads up
        // instead of running them in parallel.
        disposable.add(rxBus.toObservable(EventDatabaseChange.class).observeOn(aapsSchedulers.getIo())
                .subscribe(event -> executeUpload(), fabricPrivacy::logException));
        disposable.add(rxBus.toObservable(EventNSClientNewLog.class).observeOn(aapsSchedulers.getIo())
                .subscribe(event -> addToLog(event.action, event.logText), fabricPrivacy::logException));
        // interval first fires after one full period, so the first timed load comes five minutes
        // after start.
        disposable.add(Observable.interval(5, TimeUnit.MINUTES, aapsSchedulers.getIo())
                .subscribe(tick -> executeLoop(), fabricPrivacy::logException));
        context.startService(new Intent(context, NSClientV3Service.class));
    }

    @Override
    protected void onStop() {
        // Subscriptions are cleared first so that no trigger queues new work while the pending
        // work is being cancelled.
        disposable.clear();
        WorkManager.getInstance(context).cancelUniqueWork(LOAD_WORK);
        WorkManager.getInstance(context).cancelUniqueWork(UPLOAD_WORK);
        context.stopService(new Intent(context, NSClientV3Service.class));
        super.onStop();
    }

    /** The client for the server and token set, made again when either changed. */
    public synchronized NSAndroidClient getNsAndroidClient() {
        // The URL and token are read on every call, and a change of either replaces the client,
        // and with it the bearer token. isFor ignores trailing slashes, so adding one to the URL
        // keeps the client.
        String url = sp.getString(app.welmevo.core.utils.R.string.key_nsclientinternal_url, "");
        String token = sp.getString(R.string.key_ns_client_token, "");
        if (nsAndroidClient == null || !nsAndroidClient.isFor(url, token)) nsAndroidClient = new NSAndroidClient(url, token);
        return nsAndroidClient;
    }

    private boolean canSync() {
        // All four conditions must hold: enabled, not paused, allowed by ReceiverDelegate, and a
        // non-empty server URL. The token is not checked here.
        return isEnabled() && !isPaused() && receiverDelegate.getAllowed()
                && !sp.getString(app.welmevo.core.utils.R.string.key_nsclientinternal_url, "").isEmpty();
    }

    /** Loads what changed on the server, then uploads what is new here. */
    public void executeLoop() {
        if (!canSync()) return;
        // The steps form one chain, and each starts only after the previous one succeeds. If a
        // step fails, the steps after it do not run, the final upload included.
        WorkManager.getInstance(context)
                .beginUniqueWork(LOAD_WORK, ExistingWorkPolicy.APPEND_OR_REPLACE, Arrays.asList(
                        OneTimeWorkRequest.from(LoadStatusWorker.class)))
                .then(OneTimeWorkRequest.from(LoadLastModificationWorker.class))
                .then(OneTimeWorkRequest.from(LoadBgWorker.class))
                .then(OneTimeWorkRequest.from(LoadTreatmentsWorker.class))
                .then(OneTimeWorkRequest.from(LoadFoodsWorker.class))
                .then(OneTimeWorkRequest.from(LoadProfileStoreWorker.class))
                .then(OneTimeWorkRequest.from(LoadDeviceStatusWorker.class))
                .then(OneTimeWorkRequest.from(DataSyncWorker.class))
                .enqueue();
    }

    /** Uploads what is new in the database. */
    public void executeUpload() {
        if (!canSync()) return;
        // This uses a different name from the load chain, so an upload can run while a load is in
        // progress. Both end in DataSyncSelectorV3.doUpload, which is synchronized.
        WorkManager.getInstance(context).enqueueUniqueWork(UPLOAD_WORK, ExistingWorkPolicy.APPEND_OR_REPLACE,
                OneTimeWorkRequest.from(DataSyncWorker.class));
    }

    /** The server time up to which the collection was loaded. */
    public long lastLoaded(String collection) {
        try {
            // The kept value maps each collection to a server time. For example, {"entries": 1700}
            // gives 1700 for entries and 0 for any other collection. Unreadable JSON also gives 0,
            // which means loading from the start.
            return new JSONObject(sp.getString(R.string.key_ns_client_v3_last_modified, "{}")).optLong(collection);
        } catch (JSONException e) {
            return 0;
        }
    }

    /** Keeps the time up to which the collection was loaded; false when it is not later than the kept one. */
    public synchronized boolean advance(String collection, long time) {
        // Times only move forward. With 1700 kept, advancing to 1600 or 1700 returns false and
        // writes nothing; advancing to 1800 writes it and returns true.
        if (time <= lastLoaded(collection)) return false;
        try {
            // The object is read again and rewritten whole, so the other collections' times are
            // kept. synchronized stops two advances from overwriting each other's update.
            JSONObject loaded = new JSONObject(sp.getString(R.string.key_ns_client_v3_last_modified, "{}"));
            sp.putString(R.string.key_ns_client_v3_last_modified, loaded.put(collection, time).toString());
            return true;
        } catch (JSONException e) {
            fabricPrivacy.logException(e);
            // A parse failure is logged and reported as not advanced.
            return false;
        }
    }

    /** Whether the server changed the collection after it was last loaded. */
    public boolean hasNewData(String collection) {
        // A collection missing from lastModified counts as Long.MAX_VALUE, so it is treated as
        // changed and loaded. For example, a server time of 1800 against 1700 loaded counts as new
        // data, while 1700 against 1700 does not.
        return lastModified.optLong(collection, Long.MAX_VALUE) > lastLoaded(collection);
    }

    @Override
    public long queueSize() {
        // The count is capped at BATCH per kind, so it can be lower than the real number of rows
        // waiting.
        return dataSyncSelectorV3.queueSize();
    }

    @Override
    public void pause(boolean paused) {
        sp.putBoolean(rh.gs(R.string.key_ns_paused), paused);
        addToLog("● PAUSED", String.valueOf(paused));
        rxBus.send(new EventNSClientUpdateGuiQueue());
        // Unpausing starts a load right away. Pausing cancels no work that is already queued.
        if (!paused) executeLoop();
    }
}
