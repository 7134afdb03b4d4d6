package app.welmevo.core.interfaces.utils.fabric;

/** Reports unexpected errors. This build has no crash-reporting service: reports go to the log. */
public interface FabricPrivacy {
    void logException(Throwable throwable);
}
