/*
 * Supplies GlimpPlugin instances to Dagger, built from a HasAndroidInjector, a ResourceHelper and
 * an AAPSLogger that the factory holds as providers.
 */
package app.welmevo.plugins.source;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlimpPlugin_Factory implements Factory<GlimpPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  public GlimpPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    this.injectorProvider = injectorProvider;
    this.rhProvider = rhProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  /**
   * Each call reads all three providers afresh and hands the values to newInstance, which uses
   * new, so this factory caches no plugin object.
   */
  @Override
  public GlimpPlugin get() {
    return newInstance(injectorProvider.get(), rhProvider.get(), aapsLoggerProvider.get());
  }

  public static GlimpPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    return new GlimpPlugin_Factory(injectorProvider, rhProvider, aapsLoggerProvider);
  }

  /**
   * A direct construction path that skips the providers; the argument order matches the
   * GlimpPlugin constructor one for one.
   */
  public static GlimpPlugin newInstance(HasAndroidInjector injector, ResourceHelper rh,
      AAPSLogger aapsLogger) {
    return new GlimpPlugin(injector, rh, aapsLogger);
  }
}
