/*
 * Builds EversensePlugin objects for Dagger from three providers: a HasAndroidInjector, a
 * ResourceHelper and an AAPSLogger.
 */
package app.welmevo.plugins.source;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EversensePlugin_Factory implements Factory<EversensePlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  public EversensePlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    this.injectorProvider = injectorProvider;
    this.rhProvider = rhProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  /**
   * Pulls one value from each provider in constructor order and passes them to newInstance, so
   * every call constructs a new plugin.
   */
  @Override
  public EversensePlugin get() {
    return newInstance(injectorProvider.get(), rhProvider.get(), aapsLoggerProvider.get());
  }

  public static EversensePlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    return new EversensePlugin_Factory(injectorProvider, rhProvider, aapsLoggerProvider);
  }

  /**
   * Calls the plugin constructor directly with values already in hand, so a plugin can be built
   * without providers; the arguments pass through unchanged.
   */
  public static EversensePlugin newInstance(HasAndroidInjector injector, ResourceHelper rh,
      AAPSLogger aapsLogger) {
    return new EversensePlugin(injector, rh, aapsLogger);
  }
}
