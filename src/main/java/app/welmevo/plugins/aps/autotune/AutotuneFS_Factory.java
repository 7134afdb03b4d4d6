/*
 * Creates AutotuneFS objects from a ResourceHelper and a LoggerUtils. create() wraps the two
 * providers, get() resolves them, and newInstance() passes them to the constructor in that order.
 */
package app.welmevo.plugins.aps.autotune;

import app.welmevo.core.interfaces.logging.LoggerUtils;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutotuneFS_Factory implements Factory<AutotuneFS> {
    private final Provider<ResourceHelper> rhProvider;

    private final Provider<LoggerUtils> loggerUtilsProvider;

    public AutotuneFS_Factory(Provider<ResourceHelper> rhProvider,
            Provider<LoggerUtils> loggerUtilsProvider) {
        this.rhProvider = rhProvider;
        this.loggerUtilsProvider = loggerUtilsProvider;
    }

    @Override
    public AutotuneFS get() {
        // rh is resolved before loggerUtils. Nothing is cached here, so every call to get()
        // constructs a new AutotuneFS.
        return newInstance(rhProvider.get(), loggerUtilsProvider.get());
    }

    public static AutotuneFS_Factory create(Provider<ResourceHelper> rhProvider,
            Provider<LoggerUtils> loggerUtilsProvider) {
        return new AutotuneFS_Factory(rhProvider, loggerUtilsProvider);
    }

    public static AutotuneFS newInstance(ResourceHelper rh, LoggerUtils loggerUtils) {
        return new AutotuneFS(rh, loggerUtils);
    }
}
