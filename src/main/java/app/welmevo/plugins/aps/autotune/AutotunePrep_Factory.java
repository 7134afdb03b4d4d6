/*
 * Produces AutotunePrep objects from preferences, date utilities, an AutotuneFS and an
 * AutotuneIob. create() stores the four providers, and each get() resolves them and constructs a
 * new AutotunePrep through newInstance().
 */
package app.welmevo.plugins.aps.autotune;

import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutotunePrep_Factory implements Factory<AutotunePrep> {
    private final Provider<SP> spProvider;

    private final Provider<DateUtil> dateUtilProvider;

    private final Provider<AutotuneFS> autotuneFSProvider;

    /**
     * AutotuneIob is itself built from an AutotuneFS, so a prep object can reach an AutotuneFS
     * both directly and through this helper. The two are the same object only if the providers
     * hand out a shared instance.
     */
    private final Provider<AutotuneIob> autotuneIobProvider;

    public AutotunePrep_Factory(Provider<SP> spProvider, Provider<DateUtil> dateUtilProvider,
            Provider<AutotuneFS> autotuneFSProvider, Provider<AutotuneIob> autotuneIobProvider) {
        this.spProvider = spProvider;
        this.dateUtilProvider = dateUtilProvider;
        this.autotuneFSProvider = autotuneFSProvider;
        this.autotuneIobProvider = autotuneIobProvider;
    }

    @Override
    public AutotunePrep get() {
        // The resolution order is sp, dateUtil, autotuneFS, then autotuneIob, matching the
        // constructor parameters.
        return newInstance(spProvider.get(), dateUtilProvider.get(), autotuneFSProvider.get(),
                autotuneIobProvider.get());
    }

    public static AutotunePrep_Factory create(Provider<SP> spProvider,
            Provider<DateUtil> dateUtilProvider, Provider<AutotuneFS> autotuneFSProvider,
            Provider<AutotuneIob> autotuneIobProvider) {
        return new AutotunePrep_Factory(spProvider, dateUtilProvider, autotuneFSProvider, autotuneIobProvider);
    }

    public static AutotunePrep newInstance(SP sp, DateUtil dateUtil, AutotuneFS autotuneFS,
            AutotuneIob autotuneIob) {
        return new AutotunePrep(sp, dateUtil, autotuneFS, autotuneIob);
    }
}
