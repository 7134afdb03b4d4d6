/*
 * Produces SensitivityAAPSPlugin objects through Dagger's Factory interface from seven providers:
 * HasAndroidInjector, AAPSLogger, ResourceHelper, SP, ProfileFunction, DateUtil and AppRepository.
 * The constructor only stores the providers, so nothing is resolved until get() runs. get() then
 * asks each provider once, in the plugin constructor's parameter order, and passes the results to
 * the static newInstance. The static create wraps the factory constructor.
 */
package app.welmevo.plugins.sensitivity;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensitivityAAPSPlugin_Factory implements Factory<SensitivityAAPSPlugin> {
  /**
   * The fields are final and assigned only in the constructor, so the factory keeps the same
   * providers for its whole life.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AppRepository> repositoryProvider;

  public SensitivityAAPSPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<DateUtil> dateUtilProvider, Provider<AppRepository> repositoryProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SensitivityAAPSPlugin get() {
    // Each call resolves all seven providers again and uses new, so two get() calls yield two
    // plugin objects even when the providers hand back shared dependencies.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), spProvider.get(), profileFunctionProvider.get(), dateUtilProvider.get(), repositoryProvider.get());
  }

  public static SensitivityAAPSPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<DateUtil> dateUtilProvider, Provider<AppRepository> repositoryProvider) {
    return new SensitivityAAPSPlugin_Factory(injectorProvider, aapsLoggerProvider, rhProvider, spProvider, profileFunctionProvider, dateUtilProvider, repositoryProvider);
  }

  /**
   * Builds the plugin from values the caller already holds and skips the providers; get()
   * delegates here, so both paths reach the same constructor call.
   */
  public static SensitivityAAPSPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      ResourceHelper rh, SP sp, ProfileFunction profileFunction, DateUtil dateUtil,
      AppRepository repository) {
    return new SensitivityAAPSPlugin(injector, aapsLogger, rh, sp, profileFunction, dateUtil, repository);
  }
}
