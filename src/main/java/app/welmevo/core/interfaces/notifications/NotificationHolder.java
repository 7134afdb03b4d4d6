package app.welmevo.core.interfaces.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/** The app's ongoing notification, shared by its foreground services. */
public interface NotificationHolder {
    String getChannelID();

    int getNotificationID();

    Notification getNotification();

    void setNotification(Notification notification);

    /** Opens the main screen. */
    PendingIntent openAppIntent(Context context);
}
