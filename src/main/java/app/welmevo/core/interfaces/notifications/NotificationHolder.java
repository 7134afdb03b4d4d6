package app.welmevo.core.interfaces.notifications;

import android.app.Notification;

/** The app's ongoing notification, shared by its foreground services. */
public interface NotificationHolder {
    int getNotificationID();

    Notification getNotification();

    /** The services' notification from now on, as the persistent notification shows it. */
    void setNotification(Notification notification);
}
