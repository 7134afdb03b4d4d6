package app.welmevo.core.interfaces.insulin;

/** An insulin model: how long insulin acts and when its activity peaks. */
public interface Insulin {
    String getFriendlyName();

    /** Duration of insulin action in hours. */
    double getDia();

    /** Minutes from the bolus to the peak of activity. */
    int getPeak();
}
