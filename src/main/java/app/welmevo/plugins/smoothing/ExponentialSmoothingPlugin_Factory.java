/*
 * Supplies ExponentialSmoothingPlugin instances to Dagger's object graph. Three providers are
 * stored at construction. get() draws one injector, logger and resource helper from them and
 * passes them to newInstance, which forwards them unchanged to the plugin constructor.
 */
package app.welmevo.plugins.smoothing;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExponentialSmoothingPlugin_Factory implements Factory<ExponentialSmoothingPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  public ExponentialSmoothingPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
  }

  @Override
  public ExponentialSmoothingPlugin get() {
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; no provider is queried until get()
   * runs, so building the factory resolves none of the dependencies.
   */
  public static ExponentialSmoothingPlugin_Factory create(
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider) {
    return new ExponentialSmoothingPlugin_Factory(injectorProvider, aapsLoggerProvider, rhProvider);
  }

  public static ExponentialSmoothingPlugin newInstance(HasAndroidInjector injector,
      AAPSLogger aapsLogger, ResourceHelper rh) {
    return new ExponentialSmoothingPlugin(injector, aapsLogger, rh);
  }
}
