package app.welmevo.implementations;

import android.content.Context;

import app.welmevo.MainActivity;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventNewNotification;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.plugins.main.general.overview.notifications.Notification;
import app.welmevo.ui.services.AlarmSoundServiceHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.android.HasAndroidInjector;

/** Notifications go over the bus to the main screen's notification store. */
@Singleton
public class UiInteractionImpl implements UiInteraction {
    private final RxBus rxBus;

    @Inject
    public UiInteractionImpl(Context context, RxBus rxBus, HasAndroidInjector injector,
                             AlarmSoundServiceHelper alarmSoundServiceHelper) {
        this.rxBus = rxBus;
    }

    @Override
    public Class<?> getMainActivity() {
        return MainActivity.class;
    }

    @Override
    public void addNotification(int id, String text, int level) {
        rxBus.send(new EventNewNotification(new Notification(id, text, level, System.currentTimeMillis(), 0)));
    }
}
