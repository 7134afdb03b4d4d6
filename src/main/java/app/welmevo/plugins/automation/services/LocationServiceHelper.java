/*
 * Starts and stops LocationService through explicit intents. startService uses
 * startForegroundService, so the service must call startForeground soon after, which its onCreate
 * does.
 */
package app.welmevo.plugins.automation.services;

import android.content.Context;
import android.content.Intent;

import app.welmevo.core.interfaces.notifications.NotificationHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Starts and stops the location service, which runs in the foreground with the app's notification. */
@Singleton
public class LocationServiceHelper {
    private final NotificationHolder notificationHolder;

    @Inject
    public LocationServiceHelper(NotificationHolder notificationHolder) {
        this.notificationHolder = notificationHolder;
    }

    public void startService(Context context) {
        context.startForegroundService(new Intent(context, LocationService.class));
    }

    public void stopService(Context context) {
        // Stopping leads to the service's onDestroy, which removes its location listener.
        context.stopService(new Intent(context, LocationService.class));
    }
}
