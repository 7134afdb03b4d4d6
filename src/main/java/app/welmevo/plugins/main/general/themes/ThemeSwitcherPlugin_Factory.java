/*
 * Supplies ThemeSwitcherPlugin instances from five providers: injector, logger, resources,
 * preferences and event bus. create wraps the providers in a factory, get() resolves every
 * provider and forwards the values to newInstance, and newInstance calls the plugin constructor.
 * As a result, each get() yields a separate plugin object.
 */
package app.welmevo.plugins.main.general.themes;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeSwitcherPlugin_Factory implements Factory<ThemeSwitcherPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<RxBus> rxBusProvider;

  public ThemeSwitcherPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<RxBus> rxBusProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public ThemeSwitcherPlugin get() {
    // Java evaluates arguments from left to right, so the providers are consulted in parameter
    // order. If one throws, the ones after it are never called and no plugin is built.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), spProvider.get(), rxBusProvider.get());
  }

  public static ThemeSwitcherPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<RxBus> rxBusProvider) {
    return new ThemeSwitcherPlugin_Factory(injectorProvider, aapsLoggerProvider, rhProvider, spProvider, rxBusProvider);
  }

  /**
   * The argument order mirrors the ThemeSwitcherPlugin constructor, and get() must pass its values
   * in this same order. Callers holding ready values can use this without providers.
   */
  public static ThemeSwitcherPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      ResourceHelper rh, SP sp, RxBus rxBus) {
    return new ThemeSwitcherPlugin(injector, aapsLogger, rh, sp, rxBus);
  }
}
