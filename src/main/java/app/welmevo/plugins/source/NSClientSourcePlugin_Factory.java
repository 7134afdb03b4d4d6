/*
 * Builds NSClientSourcePlugin objects for Dagger from four providers: HasAndroidInjector,
 * ResourceHelper, AAPSLogger and Config. get resolves them and forwards the values to newInstance,
 * which runs the constructor.
 */
package app.welmevo.plugins.source;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NSClientSourcePlugin_Factory implements Factory<NSClientSourcePlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  /**
   * Config is the one dependency beyond the injector, resources and logger, and it is resolved
   * with the others on each get.
   */
  private final Provider<Config> configProvider;

  public NSClientSourcePlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<Config> configProvider) {
    this.injectorProvider = injectorProvider;
    this.rhProvider = rhProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Every call reads all four providers in constructor order and returns a newly built plugin;
   * this factory caches nothing.
   */
  @Override
  public NSClientSourcePlugin get() {
    return newInstance(injectorProvider.get(), rhProvider.get(), aapsLoggerProvider.get(), configProvider.get());
  }

  public static NSClientSourcePlugin_Factory create(
      Provider<HasAndroidInjector> injectorProvider, Provider<ResourceHelper> rhProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<Config> configProvider) {
    return new NSClientSourcePlugin_Factory(injectorProvider, rhProvider, aapsLoggerProvider, configProvider);
  }

  /**
   * Takes values that are already resolved, so a plugin can be built without providers; the
   * arguments pass to the constructor in the same order.
   */
  public static NSClientSourcePlugin newInstance(HasAndroidInjector injector, ResourceHelper rh,
      AAPSLogger aapsLogger, Config config) {
    return new NSClientSourcePlugin(injector, rh, aapsLogger, config);
  }
}
