package app.welmevo.core.interfaces.bgQualityCheck;

/** Rates the quality of the recent glucose readings. */
public interface BgQualityCheck {
    enum State {
        UNKNOWN,
        FIVE_MIN_DATA,
        RECALCULATED,
        DOUBLED,
        FLAT
    }

    State getState();

    /** Why the state is what it is, for the screen. */
    String getMessage();

    /** Drawable of the state, -1 when nothing is to be shown. */
    int icon();

    /** The state spoken by accessibility services. */
    String stateDescription();
}
