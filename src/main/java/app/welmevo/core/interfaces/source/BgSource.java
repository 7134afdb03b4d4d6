package app.welmevo.core.interfaces.source;

/** A source of glucose (BG) readings. */
public interface BgSource {
    /** Whether the readings are good enough for SMB enabled all the time. */
    boolean advancedFilteringSupported();
}
