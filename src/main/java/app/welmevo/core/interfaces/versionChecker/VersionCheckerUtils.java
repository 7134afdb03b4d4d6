package app.welmevo.core.interfaces.versionChecker;

/** Checks whether this version of the app is still current or has expired, and warns if not. */
public interface VersionCheckerUtils {
    void triggerCheckVersion();
}
