package app.welmevo.core.interfaces.utils;

/** Stored enum values in the user's language. */
public interface Translator {
}
