package app.welmevo.core.interfaces.rx.events;

/** How far the bolus being given is: a status text and the percent given; 100 ends it. */
public class EventOverviewBolusProgress extends Event {
    public final String status;
    public final int percent;

    public EventOverviewBolusProgress(String status, int percent) {
        this.status = status;
        this.percent = percent;
    }
}
