/*
 * Builds PhoneCheckerPlugin objects from four providers: an injector holder, a logger, a resource
 * helper and an Android Context. The constructor or create only stores the providers. Each get
 * call pulls one value from every provider and passes them to newInstance, which calls the plugin
 * constructor. Every get therefore returns a new plugin.
 */
package app.welmevo.plugins.constraints.phoneChecker;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneCheckerPlugin_Factory implements Factory<PhoneCheckerPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<Context> contextProvider;

  public PhoneCheckerPlugin_Factory(
      Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<Context> contextProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneCheckerPlugin get() {
    // Providers are read in constructor-argument order at the moment get runs. If any of them
    // throws, the exception propagates and no plugin is built.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), contextProvider.get());
  }

  public static PhoneCheckerPlugin_Factory create(
      Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<Context> contextProvider) {
    return new PhoneCheckerPlugin_Factory(injectorProvider, aapsLoggerProvider, rhProvider, contextProvider);
  }

  /**
   * Builds the plugin from values the caller already holds, with no providers involved.
   */
  public static PhoneCheckerPlugin newInstance(HasAndroidInjector injector,
      AAPSLogger aapsLogger, ResourceHelper rh, Context context) {
    return new PhoneCheckerPlugin(injector, aapsLogger, rh, context);
  }
}
