/*
 * Builds AutotuneCore objects from a preferences provider and an AutotuneFS provider. get()
 * resolves both and passes them to newInstance(), which calls the constructor.
 */
package app.welmevo.plugins.aps.autotune;

import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutotuneCore_Factory implements Factory<AutotuneCore> {
    private final Provider<SP> spProvider;

    private final Provider<AutotuneFS> autotuneFSProvider;

    public AutotuneCore_Factory(Provider<SP> spProvider, Provider<AutotuneFS> autotuneFSProvider) {
        this.spProvider = spProvider;
        this.autotuneFSProvider = autotuneFSProvider;
    }

    @Override
    public AutotuneCore get() {
        // Both providers are asked again on every call. Whether this core shares its SP or
        // AutotuneFS with other objects depends on how those providers are scoped.
        return newInstance(spProvider.get(), autotuneFSProvider.get());
    }

    public static AutotuneCore_Factory create(Provider<SP> spProvider,
            Provider<AutotuneFS> autotuneFSProvider) {
        return new AutotuneCore_Factory(spProvider, autotuneFSProvider);
    }

    public static AutotuneCore newInstance(SP sp, AutotuneFS autotuneFS) {
        return new AutotuneCore(sp, autotuneFS);
    }
}
