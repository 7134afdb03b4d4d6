/*
 * Builds OmnipodDashBleManagerImpl objects for Dagger from an Android Context, a logger, the pod
 * state manager and the app Config. get() resolves all four providers and hands the results to
 * newInstance, which calls the constructor. The pod state manager is also an input of the manager
 * factory, so whether both receive the same state object depends on how its provider is scoped.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.comm;

import android.content.Context;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.pod.state.OmnipodDashPodStateManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OmnipodDashBleManagerImpl_Factory implements Factory<OmnipodDashBleManagerImpl> {
  // The Context is supplied through a provider like the other inputs, so the kind of Context the
  // BLE manager receives is decided by the binding, not here.
  private final Provider<Context> contextProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<OmnipodDashPodStateManager> podStateProvider;

  private final Provider<Config> configProvider;

  public OmnipodDashBleManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<OmnipodDashPodStateManager> podStateProvider, Provider<Config> configProvider) {
    this.contextProvider = contextProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.podStateProvider = podStateProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OmnipodDashBleManagerImpl get() {
    // Arguments are resolved left to right, so the Context provider runs first and the Config
    // provider runs last on every call.
    return newInstance(contextProvider.get(), aapsLoggerProvider.get(), podStateProvider.get(), configProvider.get());
  }

  public static OmnipodDashBleManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<OmnipodDashPodStateManager> podStateProvider, Provider<Config> configProvider) {
    return new OmnipodDashBleManagerImpl_Factory(contextProvider, aapsLoggerProvider, podStateProvider, configProvider);
  }

  // Static and provider-free, so code that already has the four dependencies can build a BLE
  // manager the same way get() does.
  public static OmnipodDashBleManagerImpl newInstance(Context context, AAPSLogger aapsLogger,
      OmnipodDashPodStateManager podState, Config config) {
    return new OmnipodDashBleManagerImpl(context, aapsLogger, podState, config);
  }
}
