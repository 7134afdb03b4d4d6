package app.welmevo.core.interfaces.logging;

/** Which log tags are enabled. */
public interface L {
    boolean isEnabled(LTag tag);

    void setEnabled(LTag tag, boolean enabled);

    /** Every tag back to its default. */
    void resetToDefaults();
}
