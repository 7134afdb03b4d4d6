package app.welmevo.core.interfaces.pump;

/**
 * Keeps the details of boluses sent to a pump until the pump's history reports them, so the
 * history record can be stored with its carbs, type and notes.
 */
public interface DetailedBolusInfoStorage {
}
