/*
 * Builds OmnipodDashPodStateManagerImpl objects for Dagger from a logger, a shared-preferences
 * wrapper and an RxBus. get() resolves the three providers and passes them to newInstance, which
 * calls the constructor. The state manager built here is itself an input of the BLE manager and
 * pod manager factories through their providers.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.pod.state;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OmnipodDashPodStateManagerImpl_Factory implements Factory<OmnipodDashPodStateManagerImpl> {
  private final Provider<AAPSLogger> loggerProvider;

  // The SP provider is only called inside get(), so preferences are not touched until a state
  // manager is actually requested.
  private final Provider<SP> sharedPreferencesProvider;

  private final Provider<RxBus> rxBusProvider;

  public OmnipodDashPodStateManagerImpl_Factory(Provider<AAPSLogger> loggerProvider,
      Provider<SP> sharedPreferencesProvider, Provider<RxBus> rxBusProvider) {
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public OmnipodDashPodStateManagerImpl get() {
    // Every call builds a new state manager; any sharing of pod state across consumers must come
    // from a scoped binding rather than from this factory.
    return newInstance(loggerProvider.get(), sharedPreferencesProvider.get(), rxBusProvider.get());
  }

  public static OmnipodDashPodStateManagerImpl_Factory create(Provider<AAPSLogger> loggerProvider,
      Provider<SP> sharedPreferencesProvider, Provider<RxBus> rxBusProvider) {
    return new OmnipodDashPodStateManagerImpl_Factory(loggerProvider, sharedPreferencesProvider, rxBusProvider);
  }

  public static OmnipodDashPodStateManagerImpl newInstance(AAPSLogger logger, SP sharedPreferences,
      RxBus rxBus) {
    return new OmnipodDashPodStateManagerImpl(logger, sharedPreferences, rxBus);
  }
}
