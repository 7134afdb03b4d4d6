/*
 * Builds ActionsPlugin objects for Dagger. The constructor stores four providers, and each get()
 * call takes one value from every provider and passes them, in a fixed order, to the ActionsPlugin
 * constructor. The static create method wraps providers in a new factory, while newInstance builds
 * a plugin straight from values that are already resolved.
 */
package app.welmevo.plugins.main.general.actions;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionsPlugin_Factory implements Factory<ActionsPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<Config> configProvider;

  public ActionsPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<Config> configProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ActionsPlugin get() {
    // Each call asks all four providers again, in field order, so the argument order must match
    // the newInstance parameter list.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), configProvider.get());
  }

  public static ActionsPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<Config> configProvider) {
    return new ActionsPlugin_Factory(injectorProvider, aapsLoggerProvider, rhProvider, configProvider);
  }

  /**
   * Skips the providers, so a caller that already holds the four dependencies can build a plugin
   * without a factory.
   */
  public static ActionsPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      ResourceHelper rh, Config config) {
    return new ActionsPlugin(injector, aapsLogger, rh, config);
  }
}
