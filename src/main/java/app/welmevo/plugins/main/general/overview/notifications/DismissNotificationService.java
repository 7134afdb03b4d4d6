package app.welmevo.plugins.main.general.overview.notifications;

import android.content.Intent;
import android.os.IBinder;

import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventDismissNotification;

import dagger.android.DaggerService;

import javax.inject.Inject;

/** Started when the user swipes away a notification that the store raised in Android's list: dismisses it in the app too. */
public class DismissNotificationService extends DaggerService {
    public static final String ALERT_ID = "alertID";

    @Inject RxBus rxBus;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) rxBus.send(new EventDismissNotification(intent.getIntExtra(ALERT_ID, -1)));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
