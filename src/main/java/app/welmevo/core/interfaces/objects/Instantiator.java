package app.welmevo.core.interfaces.objects;

/** Makes the objects that need injection but are built from data. */
public interface Instantiator {
}
