/*
 * Supplies InsulinLyumjevPlugin instances from eight stored providers. The constructor and create
 * only keep the providers. get() resolves all eight in parameter order and hands the values to
 * newInstance, the sole caller of the plugin constructor here. Unlike
 * VersionCheckerUtilsImpl_Factory, Config is resolved eagerly instead of being wrapped in a Lazy.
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

public final class InsulinLyumjevPlugin_Factory implements Factory<InsulinLyumjevPlugin> {
  /**
   * Each field holds a provider, not a value; nothing is resolved until get() runs.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<Config> configProvider;

  private final Provider<HardLimits> hardLimitsProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  public InsulinLyumjevPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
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
  public InsulinLyumjevPlugin get() {
    // Every call constructs a new plugin, and with unscoped providers each dependency is fresh
    // too. Arguments are evaluated left to right, so a provider that throws stops the later ones
    // from being resolved, and no plugin is built.
    return newInstance(injectorProvider.get(), rhProvider.get(), profileFunctionProvider.get(), rxBusProvider.get(), aapsLoggerProvider.get(), configProvider.get(), hardLimitsProvider.get(), uiInteractionProvider.get());
  }

  /**
   * Equivalent to the constructor and checks no argument; a null provider surfaces as a
   * NullPointerException in get().
   */
  public static InsulinLyumjevPlugin_Factory create(
      Provider<HasAndroidInjector> injectorProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<RxBus> rxBusProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<Config> configProvider,
      Provider<HardLimits> hardLimitsProvider, Provider<UiInteraction> uiInteractionProvider) {
    return new InsulinLyumjevPlugin_Factory(injectorProvider, rhProvider, profileFunctionProvider, rxBusProvider, aapsLoggerProvider, configProvider, hardLimitsProvider, uiInteractionProvider);
  }

  /**
   * Builds the plugin from ready values without providers. The values are passed by position, so
   * their order must match the InsulinLyumjevPlugin constructor.
   */
  public static InsulinLyumjevPlugin newInstance(HasAndroidInjector injector, ResourceHelper rh,
      ProfileFunction profileFunction, RxBus rxBus, AAPSLogger aapsLogger, Config config,
      HardLimits hardLimits, UiInteraction uiInteraction) {
    return new InsulinLyumjevPlugin(injector, rh, profileFunction, rxBus, aapsLogger, config, hardLimits, uiInteraction);
  }
}
