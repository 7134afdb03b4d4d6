/*
 * Builds GarminPlugin objects for Dagger, taking a provider for each of its six dependencies and
 * resolving them only when an instance is requested.
 */
package app.welmevo.plugins.sync.garmin;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holding providers instead of values defers resolution, so the dependencies are looked up only
 * when get() runs.
 */
public final class GarminPlugin_Factory implements Factory<GarminPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<LoopHub> loopHubProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SP> spProvider;

  public GarminPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<LoopHub> loopHubProvider, Provider<RxBus> rxBusProvider, Provider<SP> spProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.loopHubProvider = loopHubProvider;
    this.rxBusProvider = rxBusProvider;
    this.spProvider = spProvider;
  }

  /**
   * This class keeps no instance between calls: each get() calls all six providers and passes
   * their results to newInstance, which constructs a new GarminPlugin.
   */
  @Override
  public GarminPlugin get() {
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), resourceHelperProvider.get(), loopHubProvider.get(), rxBusProvider.get(), spProvider.get());
  }

  /**
   * Static factory method with the same argument order as the constructor, used when the Dagger
   * graph wires this binding.
   */
  public static GarminPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<LoopHub> loopHubProvider, Provider<RxBus> rxBusProvider, Provider<SP> spProvider) {
    return new GarminPlugin_Factory(injectorProvider, aapsLoggerProvider, resourceHelperProvider, loopHubProvider, rxBusProvider, spProvider);
  }

  /**
   * The arguments are passed straight to GarminPlugin's constructor in the declared order:
   * injector, logger, resources, loop hub, bus, preferences.
   */
  public static GarminPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      ResourceHelper resourceHelper, LoopHub loopHub, RxBus rxBus, SP sp) {
    return new GarminPlugin(injector, aapsLogger, resourceHelper, loopHub, rxBus, sp);
  }
}
