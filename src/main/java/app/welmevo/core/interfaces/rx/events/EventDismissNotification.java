package app.welmevo.core.interfaces.rx.events;

/** Removes the notification of this id from the main screen. */
public class EventDismissNotification extends Event {
    public final int id;

    public EventDismissNotification(int id) {
        this.id = id;
    }
}
