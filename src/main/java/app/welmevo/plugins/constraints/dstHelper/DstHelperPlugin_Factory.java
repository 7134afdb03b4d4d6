/*
 * Builds DstHelperPlugin objects for a Dagger object graph from six providers, one per constructor
 * argument. The constructor and create only store the providers, and nothing is resolved until
 * get() runs. get then pulls one value from each provider and hands them to newInstance, which
 * makes the plain constructor call. Each get call asks every provider again, so whether the plugin
 * is shared depends on how those providers are scoped, not on this class.
 */
package app.welmevo.plugins.constraints.dstHelper;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The field order matches the DstHelperPlugin constructor's parameter order, which get relies on
 * when it forwards values positionally.
 */
public final class DstHelperPlugin_Factory implements Factory<DstHelperPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<Loop> loopProvider;

  public DstHelperPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<Loop> loopProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.activePluginProvider = activePluginProvider;
    this.loopProvider = loopProvider;
  }

  @Override
  public DstHelperPlugin get() {
    // Providers are resolved left to right in constructor order, so if one throws, the providers
    // after it are not called and no plugin is built.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), spProvider.get(), activePluginProvider.get(), loopProvider.get());
  }

  /**
   * create is a static alternative to the constructor with the same argument order, and it also
   * resolves nothing.
   */
  public static DstHelperPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<Loop> loopProvider) {
    return new DstHelperPlugin_Factory(injectorProvider, aapsLoggerProvider, rhProvider, spProvider, activePluginProvider, loopProvider);
  }

  /**
   * newInstance skips providers entirely, so a caller that already holds the six dependencies,
   * such as a test, can build the plugin directly.
   */
  public static DstHelperPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      ResourceHelper rh, SP sp, ActivePlugin activePlugin, Loop loop) {
    return new DstHelperPlugin(injector, aapsLogger, rh, sp, activePlugin, loop);
  }
}
