/*
 * Provides MM640gPlugin objects to Dagger from three held providers: HasAndroidInjector,
 * ResourceHelper and AAPSLogger.
 */
package app.welmevo.plugins.source;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MM640gPlugin_Factory implements Factory<MM640gPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  public MM640gPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    this.injectorProvider = injectorProvider;
    this.rhProvider = rhProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  /**
   * Resolves the three providers in constructor order on every call and returns a newly
   * constructed plugin from newInstance.
   */
  @Override
  public MM640gPlugin get() {
    return newInstance(injectorProvider.get(), rhProvider.get(), aapsLoggerProvider.get());
  }

  /**
   * Static form of the constructor, taking the same providers in the same order.
   */
  public static MM640gPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    return new MM640gPlugin_Factory(injectorProvider, rhProvider, aapsLoggerProvider);
  }

  /**
   * Builds the plugin from explicit values, bypassing the providers; the three arguments go to the
   * constructor unchanged.
   */
  public static MM640gPlugin newInstance(HasAndroidInjector injector, ResourceHelper rh,
      AAPSLogger aapsLogger) {
    return new MM640gPlugin(injector, rh, aapsLogger);
  }
}
