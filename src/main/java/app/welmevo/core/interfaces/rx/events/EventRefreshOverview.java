package app.welmevo.core.interfaces.rx.events;

/** The main screen's data changed: its texts are shown again. from names who asked. */
public class EventRefreshOverview extends Event {
    public final String from;

    public EventRefreshOverview(String from) {
        this.from = from;
    }
}
