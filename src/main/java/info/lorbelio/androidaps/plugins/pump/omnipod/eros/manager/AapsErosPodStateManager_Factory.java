/*
 * Builds AapsErosPodStateManager instances for Dagger. The three providers are stored at
 * construction and asked for their values only when get() runs, and those values are then handed
 * to the manager's constructor through newInstance.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.manager;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AapsErosPodStateManager_Factory implements Factory<AapsErosPodStateManager> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<RxBus> rxBusProvider;

  public AapsErosPodStateManager_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<RxBus> rxBusProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public AapsErosPodStateManager get() {
    // Each call pulls fresh values from all three providers and returns a new manager, so any
    // sharing depends only on how the providers themselves are scoped.
    return newInstance(aapsLoggerProvider.get(), spProvider.get(), rxBusProvider.get());
  }

  public static AapsErosPodStateManager_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<RxBus> rxBusProvider) {
    return new AapsErosPodStateManager_Factory(aapsLoggerProvider, spProvider, rxBusProvider);
  }

  /**
   * The argument order matches the manager's constructor.
   */
  public static AapsErosPodStateManager newInstance(AAPSLogger aapsLogger, SP sp, RxBus rxBus) {
    return new AapsErosPodStateManager(aapsLogger, sp, rxBus);
  }
}
