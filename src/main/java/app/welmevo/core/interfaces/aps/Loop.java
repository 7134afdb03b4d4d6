package app.welmevo.core.interfaces.aps;

/** The loop, which runs the APS algorithm and has the pump do what it computes. */
public interface Loop {
    boolean isEnabled();
}
