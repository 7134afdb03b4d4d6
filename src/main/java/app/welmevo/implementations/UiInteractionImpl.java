package app.welmevo.implementations;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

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
    private static final String WIDGET = "app.welmevo.ui.widget.Widget";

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

    /** Sends the widget provider (ui.widget.Widget) its update, when widgets of it are on the home screen. */
    @Override
    public void updateWidget(Context context, String from) {
        ComponentName widget = new ComponentName(context, WIDGET);
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(widget);
        if (ids.length == 0) return;
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(widget)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids).putExtra("from", from));
    }
}
