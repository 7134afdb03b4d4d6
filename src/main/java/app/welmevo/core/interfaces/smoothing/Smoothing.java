package app.welmevo.core.interfaces.smoothing;

import app.welmevo.database.entities.GlucoseValue;

import java.util.List;

/** Smooths the 5-minute glucose steps before the calculation uses them; one is active at a time. */
public interface Smoothing {
    /** The steps, oldest first, as this smoothing makes them; the list given is not changed. */
    List<GlucoseValue> smooth(List<GlucoseValue> data);
}
