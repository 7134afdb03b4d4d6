package app.welmevo.core.interfaces.smoothing;

/** Smooths the glucose readings before the algorithms read them. */
public interface Smoothing {
}
