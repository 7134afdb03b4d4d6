/*
 * Constructs AutotuneIob objects from six collaborators: a logger, the AppRepository, profile
 * access, preferences, date utilities and an AutotuneFS. create() only captures the providers.
 * get() resolves all six in constructor order and newInstance() builds the object, so each get()
 * call yields a new AutotuneIob.
 */
package app.welmevo.plugins.aps.autotune;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutotuneIob_Factory implements Factory<AutotuneIob> {
    private final Provider<AAPSLogger> aapsLoggerProvider;

    private final Provider<AppRepository> repositoryProvider;

    private final Provider<ProfileFunction> profileFunctionProvider;

    private final Provider<SP> spProvider;

    private final Provider<DateUtil> dateUtilProvider;

    /**
     * The other autotune factories in this package and the fragment injector also take an
     * AutotuneFS. Whether they all see the same one depends on the scope behind this provider.
     */
    private final Provider<AutotuneFS> autotuneFSProvider;

    public AutotuneIob_Factory(Provider<AAPSLogger> aapsLoggerProvider,
            Provider<AppRepository> repositoryProvider,
            Provider<ProfileFunction> profileFunctionProvider, Provider<SP> spProvider,
            Provider<DateUtil> dateUtilProvider, Provider<AutotuneFS> autotuneFSProvider) {
        this.aapsLoggerProvider = aapsLoggerProvider;
        this.repositoryProvider = repositoryProvider;
        this.profileFunctionProvider = profileFunctionProvider;
        this.spProvider = spProvider;
        this.dateUtilProvider = dateUtilProvider;
        this.autotuneFSProvider = autotuneFSProvider;
    }

    @Override
    public AutotuneIob get() {
        // The providers are resolved left to right in the argument list, which matches the
        // parameter order of the AutotuneIob constructor. If one provider throws, the later ones
        // are never asked.
        return newInstance(aapsLoggerProvider.get(), repositoryProvider.get(),
                profileFunctionProvider.get(), spProvider.get(), dateUtilProvider.get(), autotuneFSProvider.get());
    }

    public static AutotuneIob_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
            Provider<AppRepository> repositoryProvider,
            Provider<ProfileFunction> profileFunctionProvider, Provider<SP> spProvider,
            Provider<DateUtil> dateUtilProvider, Provider<AutotuneFS> autotuneFSProvider) {
        return new AutotuneIob_Factory(aapsLoggerProvider, repositoryProvider, profileFunctionProvider, spProvider, dateUtilProvider, autotuneFSProvider);
    }

    /**
     * Builds an AutotuneIob directly from ready objects and bypasses the providers entirely.
     */
    public static AutotuneIob newInstance(AAPSLogger aapsLogger, AppRepository repository,
            ProfileFunction profileFunction, SP sp, DateUtil dateUtil, AutotuneFS autotuneFS) {
        return new AutotuneIob(aapsLogger, repository, profileFunction, sp, dateUtil, autotuneFS);
    }
}
