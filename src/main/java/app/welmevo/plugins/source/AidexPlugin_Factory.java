/*
 * Supplies AidexPlugin instances to Dagger's object graph. The four providers are stored at
 * construction. Each get() draws one injector, resource helper, logger and Config and passes them,
 * in that order, to newInstance, which invokes the plugin constructor.
 */
package app.welmevo.plugins.source;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AidexPlugin_Factory implements Factory<AidexPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<Config> configProvider;

  public AidexPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<Config> configProvider) {
    this.injectorProvider = injectorProvider;
    this.rhProvider = rhProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AidexPlugin get() {
    // A new AidexPlugin is built per call; any single-instance behaviour must come from the
    // binding's scope or the provider, not from this class.
    return newInstance(injectorProvider.get(), rhProvider.get(), aapsLoggerProvider.get(), configProvider.get());
  }

  public static AidexPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<Config> configProvider) {
    return new AidexPlugin_Factory(injectorProvider, rhProvider, aapsLoggerProvider, configProvider);
  }

  /**
   * Static, so the plugin can be built directly from already-resolved dependencies without any
   * providers.
   */
  public static AidexPlugin newInstance(HasAndroidInjector injector, ResourceHelper rh,
      AAPSLogger aapsLogger, Config config) {
    return new AidexPlugin(injector, rh, aapsLogger, config);
  }
}
