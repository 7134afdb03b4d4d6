package app.welmevo.core.interfaces.autotune;

/** Tunes the profile from past data. */
public interface Autotune {
}
