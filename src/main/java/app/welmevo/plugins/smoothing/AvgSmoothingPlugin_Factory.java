/*
 * Supplies AvgSmoothingPlugin instances to Dagger's object graph. The injector, logger and
 * resource-helper providers are fixed at construction. Each get() call asks every provider for one
 * value and hands the three to newInstance, which calls the plugin constructor in that same order.
 */
package app.welmevo.plugins.smoothing;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvgSmoothingPlugin_Factory implements Factory<AvgSmoothingPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  public AvgSmoothingPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
  }

  @Override
  public AvgSmoothingPlugin get() {
    // Nothing is cached here, so every call yields a separate plugin; whether the dependencies are
    // reused depends only on the providers given.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get());
  }

  public static AvgSmoothingPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider) {
    return new AvgSmoothingPlugin_Factory(injectorProvider, aapsLoggerProvider, rhProvider);
  }

  /**
   * Static, so code that already holds resolved dependencies can build the plugin without wrapping
   * them in providers.
   */
  public static AvgSmoothingPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      ResourceHelper rh) {
    return new AvgSmoothingPlugin(injector, aapsLogger, rh);
  }
}
