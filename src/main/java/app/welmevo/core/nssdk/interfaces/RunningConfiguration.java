package app.welmevo.core.nssdk.interfaces;

/** The app's running configuration (version, active plugins, units), as sent in device statuses. */
public interface RunningConfiguration {
}
