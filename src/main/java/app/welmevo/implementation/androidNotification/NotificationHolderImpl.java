/*
 * Holds the ongoing notification under a fixed id. The constructor registers a low-importance
 * channel and builds a first notification; other code later swaps in a new one through
 * setNotification and reads it back together with the id. The field is volatile, so a replacement
 * set on one thread is seen by a reader on another.
 */
package app.welmevo.implementation.androidNotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.welmevo.core.interfaces.notifications.NotificationHolder;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.ui.IconsProvider;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.ui.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The notification shows the app loading and opens the main screen. */
@Singleton
public class NotificationHolderImpl implements NotificationHolder {
    private static final String CHANNEL_ID = "app_ongoing";
    /**
     * Posting with this same id replaces the notification already shown instead of adding a second
     * one.
     */
    private static final int NOTIFICATION_ID = 4711;

    private final UiInteraction uiInteraction;
    private volatile Notification notification;

    @Inject
    public NotificationHolderImpl(ResourceHelper rh, Context context, IconsProvider iconsProvider,
                                  UiInteraction uiInteraction) {
        this.uiInteraction = uiInteraction;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Creating a channel whose id already exists adds no second channel; it can only update
        // the existing channel's name.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, rh.gs(R.string.notification),
                NotificationManager.IMPORTANCE_LOW));
        notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(iconsProvider.getIcon())
                .setContentTitle(rh.gs(R.string.loading))
                .setContentIntent(openAppIntent(context))
                .setOngoing(true)
                .build();
    }

    @Override
    public int getNotificationID() {
        return NOTIFICATION_ID;
    }

    @Override
    public Notification getNotification() {
        return notification;
    }

    @Override
    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    private PendingIntent openAppIntent(Context context) {
        Intent intent = new Intent(context, uiInteraction.getMainActivity())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE stops the receiver from filling in the intent. FLAG_UPDATE_CURRENT
        // updates an existing PendingIntent with request code 0 for the same intent, instead of
        // creating a second one.
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
