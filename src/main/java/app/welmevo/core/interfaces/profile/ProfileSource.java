package app.welmevo.core.interfaces.profile;

/** The active profile plugin: keeps the user's profile store. */
public interface ProfileSource {
}
