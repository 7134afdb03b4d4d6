/*
 * Supplies NoSmoothingPlugin instances to Dagger's object graph, in the same shape as the other
 * smoothing factories. The providers are held from construction, one value is drawn from each per
 * get() call, and newInstance calls the plugin constructor with injector, logger and resource
 * helper.
 */
package app.welmevo.plugins.smoothing;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoSmoothingPlugin_Factory implements Factory<NoSmoothingPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  public NoSmoothingPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
  }

  @Override
  public NoSmoothingPlugin get() {
    // A fresh plugin per call; any single-instance behaviour has to come from the binding or the
    // caller, since this method keeps no reference.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get());
  }

  public static NoSmoothingPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider) {
    return new NoSmoothingPlugin_Factory(injectorProvider, aapsLoggerProvider, rhProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the plugin directly.
   */
  public static NoSmoothingPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      ResourceHelper rh) {
    return new NoSmoothingPlugin(injector, aapsLogger, rh);
  }
}
