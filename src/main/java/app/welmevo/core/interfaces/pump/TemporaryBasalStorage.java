package app.welmevo.core.interfaces.pump;

/** Keeps temporary basals sent to a pump until the pump's history reports them. */
public interface TemporaryBasalStorage {
}
