package app.welmevo.plugins.main.general.persistentNotification;

import android.content.Context;
import android.content.Intent;

import app.welmevo.core.interfaces.notifications.NotificationHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Starts and stops the service that keeps the app running in the foreground with its notification. */
@Singleton
public class DummyServiceHelper {
    @Inject
    public DummyServiceHelper(NotificationHolder notificationHolder) {
    }

    public void startService(Context context) {
        context.startForegroundService(new Intent(context, DummyService.class));
    }

    public void stopService(Context context) {
        context.stopService(new Intent(context, DummyService.class));
    }
}
