package app.welmevo.core.interfaces.logging;

/** Which log tags are enabled. */
public interface L {
    boolean isEnabled(LTag tag);
}
