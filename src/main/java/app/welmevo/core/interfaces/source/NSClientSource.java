package app.welmevo.core.interfaces.source;

/** Nightscout as glucose source. */
public interface NSClientSource extends BgSource {
}
