package app.welmevo.core.interfaces.pump;

/** Colours a status value by its warning and urgent thresholds. */
public interface WarnColors {
}
