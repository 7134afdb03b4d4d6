package app.welmevo.core.interfaces.bgQualityCheck;

/** Rates the quality of the recent glucose readings. */
public interface BgQualityCheck {
    /** From good to the worst. */
    enum State {
        UNKNOWN,
        FIVE_MIN_DATA,
        RECALCULATED,
        DOUBLED,
        FLAT
    }

    State getState();

    /** What the state means, or an empty text while the readings are fine. */
    String message();

    /** The icon that shows the state, or -1 while the readings are fine. */
    int icon();

    /** The state for the screen reader. */
    String stateDescription();
}
