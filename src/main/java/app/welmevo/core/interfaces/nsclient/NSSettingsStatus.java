package app.welmevo.core.interfaces.nsclient;

/** The settings and status the Nightscout server reports. */
public interface NSSettingsStatus {
}
