package app.welmevo.core.interfaces.rx.events;

/** The main screen shows new IOB, COB and sensitivity; from tells who sent it. */
public class EventUpdateOverviewIobCob extends Event {
    public final String from;

    public EventUpdateOverviewIobCob(String from) {
        this.from = from;
    }
}
