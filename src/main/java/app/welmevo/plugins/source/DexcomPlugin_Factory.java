/*
 * Supplies DexcomPlugin instances to Dagger's object graph. Five providers are stored at
 * construction. Each get() draws one injector, resource helper, logger, Android Context and
 * Config, and newInstance passes them in that order to the plugin constructor.
 */
package app.welmevo.plugins.source;

import android.content.Context;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DexcomPlugin_Factory implements Factory<DexcomPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  /**
   * The Context is the one dependency the Aidex factory does not take; which Context is bound is
   * decided by the provider, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  public DexcomPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<Context> contextProvider, Provider<Config> configProvider) {
    this.injectorProvider = injectorProvider;
    this.rhProvider = rhProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DexcomPlugin get() {
    // A new DexcomPlugin per call; nothing here caches it, so single-instance use relies on the
    // binding's scope or the caller.
    return newInstance(injectorProvider.get(), rhProvider.get(), aapsLoggerProvider.get(), contextProvider.get(), configProvider.get());
  }

  public static DexcomPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<Context> contextProvider, Provider<Config> configProvider) {
    return new DexcomPlugin_Factory(injectorProvider, rhProvider, aapsLoggerProvider, contextProvider, configProvider);
  }

  /**
   * Static, so a caller holding all five resolved dependencies can build the plugin without
   * providers.
   */
  public static DexcomPlugin newInstance(HasAndroidInjector injector, ResourceHelper rh,
      AAPSLogger aapsLogger, Context context, Config config) {
    return new DexcomPlugin(injector, rh, aapsLogger, context, config);
  }
}
