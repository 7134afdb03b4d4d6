package app.welmevo.core.interfaces.rx.events;

import app.welmevo.plugins.main.general.overview.notifications.Notification;

/** Shows the notification on the main screen, replacing one of the same id. */
public class EventNewNotification extends Event {
    public final Notification notification;

    public EventNewNotification(Notification notification) {
        this.notification = notification;
    }
}
