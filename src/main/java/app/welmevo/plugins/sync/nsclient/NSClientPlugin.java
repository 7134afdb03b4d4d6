/*
 * Runs the v1 Nightscout client as a plugin whose work is done by NSClientService. Every trigger
 * calls sync, which starts that service only while canSync holds. The triggers are connectivity
 * changes, database changes, a five-minute timer, start-up and a change of the pause flag, all
 * handled on the IO scheduler. Log lines posted on the bus from other code are gathered into this
 * plugin's log. Stopping drops all subscriptions and then stops the service.
 */
package app.welmevo.plugins.sync.nsclient;

import android.content.Context;
import android.content.Intent;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.db.EventDatabaseChange;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.NSSettingsStatus;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.sync.R;
import app.welmevo.plugins.sync.nsShared.NSClientFragment;
import app.welmevo.plugins.sync.nsShared.NsClientPluginBase;
import app.welmevo.plugins.sync.nsShared.events.EventConnectivityOptionChanged;
import app.welmevo.plugins.sync.nsShared.events.EventNSClientNewLog;
import app.welmevo.plugins.sync.nsShared.events.EventNSClientUpdateGuiQueue;
import app.welmevo.plugins.sync.nsclient.services.NSClientService;

import java.util.concurrent.TimeUnit;

import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The Nightscout client over the API v1 (the API secret): while the settings allow the connection
 * and it is not paused, each change of the database, each allowed connection and every five
 * minutes start NSClientService, which reads what the server holds and uploads what is new here.
 */
@Singleton
public class NSClientPlugin extends NsClientPluginBase {

    private final AapsSchedulers aapsSchedulers;
    private final Context context;
    private final FabricPrivacy fabricPrivacy;
    private final ReceiverDelegate receiverDelegate;
    private final DataSyncSelectorV1 dataSyncSelectorV1;
    /**
     * Holds every subscription made in onStart so onStop can drop them together.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public NSClientPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, AapsSchedulers aapsSchedulers,
                          RxBus rxBus, ResourceHelper rh, Context context, FabricPrivacy fabricPrivacy, SP sp,
                          ReceiverDelegate receiverDelegate, Config config, DataSyncSelectorV1 dataSyncSelectorV1,
                          DateUtil dateUtil, ProfileUtil profileUtil, NSSettingsStatus nsSettingsStatus,
                          DecimalFormatter decimalFormatter) {
        super(new PluginDescription()
                        .mainType(PluginType.SYNC)
                        .fragmentClass(NSClientFragment.class.getName())
                        .pluginIcon(app.welmevo.implementation.R.drawable.ic_notif_nsclient)
                        .pluginName(R.string.ns_client)
                        .shortName(R.string.ns_client_short_name)
                        .description(R.string.description_ns_client)
                        .preferencesId(R.xml.pref_ns_client),
                aapsLogger, rh, injector, rxBus, sp);
        this.aapsSchedulers = aapsSchedulers;
        this.context = context;
        this.fabricPrivacy = fabricPrivacy;
        this.receiverDelegate = receiverDelegate;
        this.dataSyncSelectorV1 = dataSyncSelectorV1;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A connectivity change is logged with the blocking reason, or empty text when connected.
        // The status changes only when blocked, and a sync follows either way; it does nothing
        // while blocked.
        disposable.add(rxBus.toObservable(EventConnectivityOptionChanged.class).observeOn(aapsSchedulers.getIo())
                .subscribe(event -> {
                    addToLog("● CONNECTIVITY", event.getConnected() ? "" : event.getBlockingReason());
                    if (!event.getConnected()) setStatus(event.getBlockingReason());
                    sync();
                }, fabricPrivacy::logException));
        // Any database change tries a sync so new records are uploaded soon; sync drops the call
        // when syncing is not allowed.
        disposable.add(rxBus.toObservable(EventDatabaseChange.class).observeOn(aapsSchedulers.getIo())
                .subscribe(event -> sync(), fabricPrivacy::logException));
        // Log lines from StoreDataForDbImpl and other senders reach this log here, off the
        // sender's thread.
        disposable.add(rxBus.toObservable(EventNSClientNewLog.class).observeOn(aapsSchedulers.getIo())
                .subscribe(event -> addToLog(event.action, event.logText), fabricPrivacy::logException));
        // The first tick comes five minutes after start; the immediate sync is the call at the end
        // of onStart.
        disposable.add(Observable.interval(5, TimeUnit.MINUTES, aapsSchedulers.getIo())
                .subscribe(tick -> sync(), fabricPrivacy::logException));
        // Shows why nothing will run when the connection is already blocked at start.
        if (!receiverDelegate.getAllowed()) setStatus(receiverDelegate.getBlockingReason());
        sync();
    }

    @Override
    protected void onStop() {
        // Subscriptions are dropped first so no trigger starts the service again after it is
        // stopped.
        disposable.clear();
        context.stopService(new Intent(context, NSClientService.class));
        super.onStop();
    }

    /** Whether a sync may run now: on, not paused, a server set and the connection allowed. */
    public boolean canSync() {
        // All four must hold; an empty address, the preference's default, means there is no server
        // and no sync.
        return isEnabled() && !isPaused() && receiverDelegate.getAllowed() && !getAddress().isEmpty();
    }

    /** Starts a round of the service: what the server holds is read, what is new here sent. */
    public void sync() {
        // When canSync is false the call does nothing and adds no log line.
        if (canSync()) context.startService(new Intent(context, NSClientService.class));
    }

    @Override
    public long queueSize() {
        return dataSyncSelectorV1.queueSize();
    }

    @Override
    public void pause(boolean paused) {
        // After pausing canSync is false, so the sync below starts the service only when
        // unpausing.
        sp.putBoolean(rh.gs(R.string.key_ns_paused), paused);
        addToLog("● PAUSED", String.valueOf(paused));
        // The queue view is refreshed along with the log.
        rxBus.send(new EventNSClientUpdateGuiQueue());
        sync();
    }
}
