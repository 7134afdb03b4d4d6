package app.welmevo.core.interfaces.utils;

/** Bounds no setting may cross, whatever the user enters. */
public interface HardLimits {
}
