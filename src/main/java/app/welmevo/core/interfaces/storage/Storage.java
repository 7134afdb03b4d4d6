package app.welmevo.core.interfaces.storage;

/** Whole-file text reads and writes. */
public interface Storage {
}
