/*
 * Starts DummyService as a foreground service; the helper holds no state.
 */
package app.welmevo.plugins.main.general.persistentNotification;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.welmevo.core.interfaces.notifications.NotificationHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Starts and stops DummyService, which keeps the app in the foreground. */
@Singleton
public class DummyServiceHelper {

    @Inject
    public DummyServiceHelper(NotificationHolder notificationHolder) {
    }

    public void startService(Context context) {
        // startForegroundService obliges the service to call startForeground promptly, which
        // DummyService does in onStartCommand.
        ContextCompat.startForegroundService(context, new Intent(context, DummyService.class));
    }
}
