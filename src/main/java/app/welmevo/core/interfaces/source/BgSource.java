package app.welmevo.core.interfaces.source;

/** A plugin that brings glucose readings into the database; one is the chosen source at a time. */
public interface BgSource {
}
