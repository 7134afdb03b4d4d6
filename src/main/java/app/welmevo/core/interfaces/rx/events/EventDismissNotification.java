package app.welmevo.core.interfaces.rx.events;

/** Takes the notification of the id off the main screen. */
public class EventDismissNotification extends Event {
    public final int id;

    public EventDismissNotification(int id) {
        this.id = id;
    }
}
