/*
 * Supplies InsulinOrefUltraRapidActingPlugin instances by the same path as the rapid-acting
 * factory. create or the constructor keeps eight providers, get() resolves them in declaration
 * order and calls newInstance, and newInstance runs the plugin constructor. The only state is the
 * final provider fields, fixed at construction and shared by every get() call.
 */
package app.welmevo.plugins.insulin;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.HardLimits;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsulinOrefUltraRapidActingPlugin_Factory implements Factory<InsulinOrefUltraRapidActingPlugin> {
  /**
   * The injector is passed to the plugin as an object in its own right, resolved like the other
   * dependencies.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<Config> configProvider;

  private final Provider<HardLimits> hardLimitsProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  public InsulinOrefUltraRapidActingPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<RxBus> rxBusProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<Config> configProvider, Provider<HardLimits> hardLimitsProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    this.injectorProvider = injectorProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.configProvider = configProvider;
    this.hardLimitsProvider = hardLimitsProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  @Override
  public InsulinOrefUltraRapidActingPlugin get() {
    // Each call yields a separate plugin instance; nothing here remembers earlier results.
    // Providers are queried left to right, and one that throws stops construction.
    return newInstance(injectorProvider.get(), rhProvider.get(), profileFunctionProvider.get(), rxBusProvider.get(), aapsLoggerProvider.get(), configProvider.get(), hardLimitsProvider.get(), uiInteractionProvider.get());
  }

  /**
   * Creates the factory from providers in constructor order, without validating them; a null
   * provider only fails in get().
   */
  public static InsulinOrefUltraRapidActingPlugin_Factory create(
      Provider<HasAndroidInjector> injectorProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<RxBus> rxBusProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<Config> configProvider,
      Provider<HardLimits> hardLimitsProvider, Provider<UiInteraction> uiInteractionProvider) {
    return new InsulinOrefUltraRapidActingPlugin_Factory(injectorProvider, rhProvider, profileFunctionProvider, rxBusProvider, aapsLoggerProvider, configProvider, hardLimitsProvider, uiInteractionProvider);
  }

  /**
   * Direct path for callers that already hold resolved values. The eight values are passed by
   * position, so the order must match the plugin constructor.
   */
  public static InsulinOrefUltraRapidActingPlugin newInstance(HasAndroidInjector injector,
      ResourceHelper rh, ProfileFunction profileFunction, RxBus rxBus, AAPSLogger aapsLogger,
      Config config, HardLimits hardLimits, UiInteraction uiInteraction) {
    return new InsulinOrefUltraRapidActingPlugin(injector, rh, profileFunction, rxBus, aapsLogger, config, hardLimits, uiInteraction);
  }
}
