/*
 * A started, unbound service that puts itself in the foreground with the notification held by
 * NotificationHolder, which keeps the process alive while the app runs.
 */
package app.welmevo.plugins.main.general.persistentNotification;

import android.content.Intent;
import android.os.IBinder;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.notifications.NotificationHolder;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.android.DaggerService;

import javax.inject.Inject;

/** Keeps the app running in the foreground with the app's ongoing notification. */
public class DummyService extends DaggerService {
    @Inject AapsSchedulers aapsSchedulers;
    @Inject RxBus rxBus;
    @Inject AAPSLogger aapsLogger;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject NotificationHolder notificationHolder;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android requires startForeground soon after startForegroundService. Using the holder's
        // id lets later notify calls with that id replace the shown notification.
        startForeground(notificationHolder.getNotificationID(), notificationHolder.getNotification());
        aapsLogger.debug(LTag.CORE, "DummyService started");
        // START_STICKY asks Android to recreate the service after it is killed, possibly with a
        // null intent; this method never reads the intent.
        return START_STICKY;
    }
}
