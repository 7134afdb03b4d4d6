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

/** Keeps the app in the foreground, showing the app's ongoing notification, so Android does not stop it. */
public class DummyService extends DaggerService {
    @Inject AapsSchedulers aapsSchedulers;
    @Inject RxBus rxBus;
    @Inject AAPSLogger aapsLogger;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject NotificationHolder notificationHolder;

    @Override
    public void onCreate() {
        super.onCreate();
        startForeground(notificationHolder.getNotificationID(), notificationHolder.getNotification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        aapsLogger.debug(LTag.CORE, "DummyService started");
        startForeground(notificationHolder.getNotificationID(), notificationHolder.getNotification());
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
