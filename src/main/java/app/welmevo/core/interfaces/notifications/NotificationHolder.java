package app.welmevo.core.interfaces.notifications;

import android.app.Notification;

/** The app's ongoing notification, shared by its foreground services. */
public interface NotificationHolder {
    int getNotificationID();

    Notification getNotification();
}
