package app.welmevo.plugins.sync.wear.wearintegration;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.sync.wear.WearPlugin;

import dagger.android.AndroidInjection;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

/**
 * The phone's end of the watch's data layer: what the app has for the watch (EventMobileToWear) goes
 * out as the data layer's broadcast, kept within the app's package, and each message the watch sends
 * (an intent to this service, which other apps can't start) comes in as EventWearToMobile.
 */
public class DataLayerListenerServiceMobile extends Service {
    /** A message from the watch: extras PATH and DATA (JSON). */
    public static final String ACTION_FROM_WATCH = "info.lorbelio.aapspumpcontrol.wear.FROM_WATCH";
    /** A message to the watch, broadcast with extras PATH and DATA (JSON). */
    public static final String ACTION_TO_WATCH = "info.lorbelio.aapspumpcontrol.wear.TO_WATCH";
    public static final String PATH = "path";
    public static final String DATA = "data";
    public static final String PATH_RX = "/rx_data";
    public static final String PATH_TX = "/tx_data";

    /** A message for the watch: its type and values. */
    public static class EventMobileToWear extends Event {
        public final JSONObject payload;

        public EventMobileToWear(JSONObject payload) {
            this.payload = payload;
        }
    }

    /** A message from the watch. */
    public static class EventWearToMobile extends Event {
        public final JSONObject payload;

        public EventWearToMobile(JSONObject payload) {
            this.payload = payload;
        }
    }

    @Inject AAPSLogger aapsLogger;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject ProfileFunction profileFunction;
    @Inject IobCobCalculator iobCobCalculator;
    @Inject ResourceHelper rh;
    @Inject Loop loop;
    @Inject WearPlugin wearPlugin;
    @Inject SP sp;
    @Inject Config config;
    @Inject AppRepository repository;
    @Inject ActivePlugin activePlugin;
    @Inject RxBus rxBus;
    @Inject AapsSchedulers aapsSchedulers;

    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
        disposable.add(rxBus.toObservable(EventMobileToWear.class)
                .observeOn(aapsSchedulers.getIo())
                .subscribe(event -> sendToWatch(event.payload), fabricPrivacy::logException));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_FROM_WATCH.equals(intent.getAction())
                && PATH_RX.equals(intent.getStringExtra(PATH))) {
            try {
                rxBus.send(new EventWearToMobile(new JSONObject(String.valueOf(intent.getStringExtra(DATA)))));
            } catch (JSONException e) {
                aapsLogger.error(LTag.WEAR, "Not a message of the watch", e);
            }
        }
        return START_STICKY;
    }

    private void sendToWatch(JSONObject payload) {
        if (!wearPlugin.isEnabled()) return;
        aapsLogger.debug(LTag.WEAR, "To the watch: " + payload.optString("type"));
        sendBroadcast(new Intent(ACTION_TO_WATCH).setPackage(getPackageName()).putExtra(PATH, PATH_TX)
                .putExtra(DATA, payload.toString()));
    }

    @Override
    public void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
