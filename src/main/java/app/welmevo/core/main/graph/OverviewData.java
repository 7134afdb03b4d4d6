package app.welmevo.core.main.graph;

/** What the main screen shows: the time window of its graphs and the newest glucose reading. */
public interface OverviewData {
}
