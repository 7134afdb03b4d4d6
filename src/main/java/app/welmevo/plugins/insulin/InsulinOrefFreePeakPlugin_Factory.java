/*
 * Supplies InsulinOrefFreePeakPlugin instances from nine stored providers. It differs from the
 * other insulin plugin factories in this package only by an extra SP provider, which sits second,
 * after the injector. The constructor and create store the providers. get() resolves all nine
 * eagerly in parameter order and passes them to newInstance, which calls the plugin constructor.
 */
package app.welmevo.plugins.insulin;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.HardLimits;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsulinOrefFreePeakPlugin_Factory implements Factory<InsulinOrefFreePeakPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  /**
   * This is the only dependency this factory has beyond the Lyumjev, rapid and ultra-rapid
   * factories. It must stay second in the constructor, create and newInstance, because arguments
   * are matched by position.
   */
  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<Config> configProvider;

  private final Provider<HardLimits> hardLimitsProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  public InsulinOrefFreePeakPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<RxBus> rxBusProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<Config> configProvider,
      Provider<HardLimits> hardLimitsProvider, Provider<UiInteraction> uiInteractionProvider) {
    this.injectorProvider = injectorProvider;
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.configProvider = configProvider;
    this.hardLimitsProvider = hardLimitsProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  @Override
  public InsulinOrefFreePeakPlugin get() {
    // Builds a new plugin on each call and caches nothing, so any reuse of a single plugin must
    // come from whatever wraps this factory. If a provider throws, the providers after it are not
    // queried.
    return newInstance(injectorProvider.get(), spProvider.get(), rhProvider.get(), profileFunctionProvider.get(), rxBusProvider.get(), aapsLoggerProvider.get(), configProvider.get(), hardLimitsProvider.get(), uiInteractionProvider.get());
  }

  /**
   * Static creator with the same parameter order as the constructor. It performs no checks, so a
   * null provider only fails later in get().
   */
  public static InsulinOrefFreePeakPlugin_Factory create(
      Provider<HasAndroidInjector> injectorProvider, Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<RxBus> rxBusProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<Config> configProvider, Provider<HardLimits> hardLimitsProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    return new InsulinOrefFreePeakPlugin_Factory(injectorProvider, spProvider, rhProvider, profileFunctionProvider, rxBusProvider, aapsLoggerProvider, configProvider, hardLimitsProvider, uiInteractionProvider);
  }

  /**
   * Direct construction from resolved values; config and hardLimits are passed as plain objects,
   * not Lazy handles. This is the only path that reaches the InsulinOrefFreePeakPlugin
   * constructor.
   */
  public static InsulinOrefFreePeakPlugin newInstance(HasAndroidInjector injector, SP sp,
      ResourceHelper rh, ProfileFunction profileFunction, RxBus rxBus, AAPSLogger aapsLogger,
      Config config, HardLimits hardLimits, UiInteraction uiInteraction) {
    return new InsulinOrefFreePeakPlugin(injector, sp, rh, profileFunction, rxBus, aapsLogger, config, hardLimits, uiInteraction);
  }
}
