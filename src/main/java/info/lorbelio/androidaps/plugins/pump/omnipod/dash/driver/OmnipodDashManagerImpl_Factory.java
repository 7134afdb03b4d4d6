/*
 * Builds OmnipodDashManagerImpl objects for Dagger from four providers: a logger, the pod state
 * manager, the BLE manager and the Rx schedulers. Each get() call asks every provider for a value
 * once and passes the four values, in constructor order, to newInstance, which is the only place
 * the constructor is called. The static create method and the public constructor both just store
 * the providers. The factory keeps no cached instance, so whether callers share one manager
 * depends on how the providers and the binding scope are wired.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.comm.OmnipodDashBleManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.pod.state.OmnipodDashPodStateManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OmnipodDashManagerImpl_Factory implements Factory<OmnipodDashManagerImpl> {
  // Providers are stored unresolved, so no dependency is built when the factory is created; each
  // one is obtained only when get() runs.
  private final Provider<AAPSLogger> loggerProvider;

  private final Provider<OmnipodDashPodStateManager> podStateManagerProvider;

  private final Provider<OmnipodDashBleManager> bleManagerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  public OmnipodDashManagerImpl_Factory(Provider<AAPSLogger> loggerProvider,
      Provider<OmnipodDashPodStateManager> podStateManagerProvider,
      Provider<OmnipodDashBleManager> bleManagerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    this.loggerProvider = loggerProvider;
    this.podStateManagerProvider = podStateManagerProvider;
    this.bleManagerProvider = bleManagerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
  }

  @Override
  public OmnipodDashManagerImpl get() {
    // Each call performs four provider lookups and builds a new manager, so calling get() twice
    // yields two separate OmnipodDashManagerImpl objects.
    return newInstance(loggerProvider.get(), podStateManagerProvider.get(), bleManagerProvider.get(), aapsSchedulersProvider.get());
  }

  public static OmnipodDashManagerImpl_Factory create(Provider<AAPSLogger> loggerProvider,
      Provider<OmnipodDashPodStateManager> podStateManagerProvider,
      Provider<OmnipodDashBleManager> bleManagerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    return new OmnipodDashManagerImpl_Factory(loggerProvider, podStateManagerProvider, bleManagerProvider, aapsSchedulersProvider);
  }

  // Callers that already hold the four dependencies can build the manager here directly, without
  // wrapping each one in a Provider.
  public static OmnipodDashManagerImpl newInstance(AAPSLogger logger,
      OmnipodDashPodStateManager podStateManager, OmnipodDashBleManager bleManager,
      AapsSchedulers aapsSchedulers) {
    return new OmnipodDashManagerImpl(logger, podStateManager, bleManager, aapsSchedulers);
  }
}
