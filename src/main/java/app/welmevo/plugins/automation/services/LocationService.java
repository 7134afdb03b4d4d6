/*
 * Foreground service that follows the phone's position once it is created. onCreate picks the
 * provider from the location preference; any stored value other than NETWORK or GPS means passive.
 * It then requests updates no more often than every five minutes and only after a move of ten
 * metres, and at once feeds the last known position through the same path. onLocation moves the
 * stored fix to previousLocation in LastLocationDataContainer, stores the new one as lastLocation,
 * and posts EventLocationChange on the bus. onDestroy unregisters the listener.
 */
package app.welmevo.plugins.automation.services;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.Looper;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.notifications.NotificationHolder;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.automation.R;

import javax.inject.Inject;

import dagger.android.DaggerService;

/**
 * Follows the phone's position from the provider the location setting chooses (passive, network or GPS),
 * keeps the last two positions and tells the automation of each new one.
 */
public class LocationService extends DaggerService {
    /** A new position. */
    public static class EventLocationChange extends app.welmevo.core.interfaces.rx.events.Event {
        public final Location location;

        public EventLocationChange(Location location) {
            this.location = location;
        }
    }

    @Inject AAPSLogger aapsLogger;
    @Inject RxBus rxBus;
    @Inject SP sp;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject NotificationHolder notificationHolder;
    @Inject LastLocationDataContainer lastLocationDataContainer;

    private LocationManager locationManager;
    /**
     * One listener instance, so removeUpdates in onDestroy unregisters the same object that was
     * registered.
     */
    private final LocationListener listener = this::onLocation;

    @Override
    public void onCreate() {
        super.onCreate();
        // Comes first because a service started with startForegroundService must call
        // startForeground within a short time.
        startForeground(notificationHolder.getNotificationID(), notificationHolder.getNotification());
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        String provider;
        switch (sp.getString(R.string.key_location, "PASSIVE")) {
            case "NETWORK": provider = LocationManager.NETWORK_PROVIDER; break;
            case "GPS": provider = LocationManager.GPS_PROVIDER; break;
            default: provider = LocationManager.PASSIVE_PROVIDER;
        }
        try {
            // Updates are delivered on the main looper, so onLocation runs on the main thread.
            locationManager.requestLocationUpdates(provider, 5 * 60_000L, 10f, listener, Looper.getMainLooper());
            Location last = locationManager.getLastKnownLocation(provider);
            // Seeds the container before the first update arrives. getLastKnownLocation gives null
            // when the provider has no fix yet, and then nothing is sent.
            if (last != null) onLocation(last);
        } catch (SecurityException | IllegalArgumentException e) {
            // A missing location permission (SecurityException) or a provider the device lacks
            // (IllegalArgumentException) ends here. The service keeps running without updates.
            aapsLogger.error(LTag.CORE, "No location updates: " + e.getMessage());
        }
    }

    private void onLocation(Location location) {
        aapsLogger.debug(LTag.CORE, "Location " + location.getLatitude() + " " + location.getLongitude());
        // The order matters: previous must be taken before last is overwritten, or both would hold
        // the new fix.
        lastLocationDataContainer.previousLocation = lastLocationDataContainer.lastLocation;
        lastLocationDataContainer.lastLocation = location;
        rxBus.send(new EventLocationChange(location));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before onCreate has set the manager.
        if (locationManager != null) locationManager.removeUpdates(listener);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, never bound.
        return null;
    }
}
