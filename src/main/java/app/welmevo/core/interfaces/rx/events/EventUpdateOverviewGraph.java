package app.welmevo.core.interfaces.rx.events;

/** The main screen's graphs have new data to draw; from names who asked. */
public class EventUpdateOverviewGraph extends Event {
    public final String from;

    public EventUpdateOverviewGraph(String from) {
        this.from = from;
    }
}
