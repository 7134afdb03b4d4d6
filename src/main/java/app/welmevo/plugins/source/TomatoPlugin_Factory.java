/*
 * Produces TomatoPlugin objects from three providers: injector, resources and logger. get() reads
 * all three at call time and hands them to newInstance, which runs the plugin constructor.
 * create() only wraps the providers without reading them.
 */
package app.welmevo.plugins.source;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TomatoPlugin_Factory implements Factory<TomatoPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  public TomatoPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    this.injectorProvider = injectorProvider;
    this.rhProvider = rhProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  @Override
  public TomatoPlugin get() {
    // No plugin is cached here. Every get() call builds a new TomatoPlugin from whatever the
    // providers return at that moment.
    return newInstance(injectorProvider.get(), rhProvider.get(), aapsLoggerProvider.get());
  }

  public static TomatoPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    return new TomatoPlugin_Factory(injectorProvider, rhProvider, aapsLoggerProvider);
  }

  /**
   * Direct construction path for callers that already hold the values. The argument order must
   * match the TomatoPlugin constructor.
   */
  public static TomatoPlugin newInstance(HasAndroidInjector injector, ResourceHelper rh,
      AAPSLogger aapsLogger) {
    return new TomatoPlugin(injector, rh, aapsLogger);
  }
}
