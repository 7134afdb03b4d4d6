package app.welmevo.core.interfaces.pump;

import app.welmevo.database.entities.Bolus;

/** A bolus as the app asks for it: its insulin and the carbs given with it, with their time and type. */
public class DetailedBolusInfo {
    public long timestamp = System.currentTimeMillis();
    public double insulin = 0.0;
    public double carbs = 0.0;
    public Bolus.Type bolusType = Bolus.Type.NORMAL;
    public String notes;
}
