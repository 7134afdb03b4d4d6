/*
 * Android service where each start request runs one pass of the v3 client's load loop through the
 * plugin's executeLoop. It refuses binding and asks the system to recreate it after its process is
 * killed.
 */
package app.welmevo.plugins.sync.nsclientV3.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.sync.nsShared.NsIncomingDataProcessor;
import app.welmevo.plugins.sync.nsclient.data.NSDeviceStatusHandler;
import app.welmevo.plugins.sync.nsclientV3.NSClientV3Plugin;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;

/**
 * Keeps the v3 client running while the app is in the background: started, it runs a load of the
 * plugin (what changed on the server, then the upload).
 */
public class NSClientV3Service extends Service {
    @Inject HasAndroidInjector injector;
    @Inject AAPSLogger aapsLogger;
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject SP sp;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject NSClientV3Plugin nsClientV3Plugin;
    @Inject Config config;
    @Inject NsIncomingDataProcessor nsIncomingDataProcessor;
    @Inject StoreDataForDb storeDataForDb;
    @Inject UiInteraction uiInteraction;
    @Inject NSDeviceStatusHandler nsDeviceStatusHandler;

    @Override
    public void onCreate() {
        // Injection has to run before super.onCreate so that the injected fields are set by the
        // time any start request arrives.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start request, so each startService call triggers a new pass. Android
        // calls onStartCommand on the main thread, so this call is made there.
        nsClientV3Plugin.executeLoop();
        // START_STICKY makes the system recreate the service after its process is killed and call
        // onStartCommand again, possibly with a null intent. That does no harm here because the
        // intent is never read.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }
}
