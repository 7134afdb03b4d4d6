package app.welmevo.core.interfaces.rx.events;

/** How far the bolus being given is: a status text and the percent given; 100 ends it. */
public class EventOverviewBolusProgress extends Event {
    public final String status;
    public final int percent;

    public EventOverviewBolusProgress(String status, int percent) {
        this.status = status;
        this.percent = percent;
    }

    /** A running bolus: the percent given of the amount asked, below 100 until its end. */
    public EventOverviewBolusProgress(String status, double given, double asked) {
        this(status, Math.min(99, (int) Math.round(given * 100 / asked)));
    }
}
