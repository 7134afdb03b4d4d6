package app.welmevo.core.interfaces.resources;

/** Access to the app's resources in the user's language. */
public interface ResourceHelper {
    String gs(int id);

    String gs(int id, Object... args);

    String gq(int id, int quantity, Object... args);

    /** A colour resource as an ARGB value. */
    int gc(int id);
}
