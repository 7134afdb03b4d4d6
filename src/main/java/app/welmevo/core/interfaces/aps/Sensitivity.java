package app.welmevo.core.interfaces.aps;

/** Detects how sensitive to insulin the user is now, compared with the profile. */
public interface Sensitivity {
}
