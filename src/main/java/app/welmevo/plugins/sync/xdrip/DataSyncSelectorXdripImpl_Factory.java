/*
 * Builds DataSyncSelectorXdripImpl objects for Dagger's object graph. The constructor only stores
 * one Provider per dependency, and nothing is resolved until get() runs. get() pulls each
 * dependency from its provider and hands them to newInstance, which is the single place that calls
 * the selector's constructor. XDripBroadcast is the one dependency passed as a Lazy instead of a
 * ready instance, so it is not requested when the selector is built.
 */
package app.welmevo.plugins.sync.xdrip;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.sync.XDripBroadcast;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSyncSelectorXdripImpl_Factory implements Factory<DataSyncSelectorXdripImpl> {
  private final Provider<SP> spProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  /**
   * Kept as a Provider and not resolved here, because get() wraps it in a Lazy instead of calling
   * it directly.
   */
  private final Provider<XDripBroadcast> xdripBroadcastProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<RxBus> rxBusProvider;

  public DataSyncSelectorXdripImpl_Factory(Provider<SP> spProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<XDripBroadcast> xdripBroadcastProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<RxBus> rxBusProvider) {
    this.spProvider = spProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.activePluginProvider = activePluginProvider;
    this.xdripBroadcastProvider = xdripBroadcastProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public DataSyncSelectorXdripImpl get() {
    // Each call builds a new selector. DoubleCheck.lazy returns a Lazy that calls
    // xdripBroadcastProvider.get() only on its own first get() and caches the result with
    // thread-safe double-checked locking, so later calls on that Lazy return the same object. The
    // other seven providers are called right away, in the constructor's parameter order.
    return newInstance(spProvider.get(), aapsLoggerProvider.get(), dateUtilProvider.get(), profileFunctionProvider.get(), activePluginProvider.get(), DoubleCheck.lazy(xdripBroadcastProvider), appRepositoryProvider.get(), rxBusProvider.get());
  }

  public static DataSyncSelectorXdripImpl_Factory create(Provider<SP> spProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<XDripBroadcast> xdripBroadcastProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<RxBus> rxBusProvider) {
    // Static entry point that does the same as the constructor and resolves none of the providers.
    return new DataSyncSelectorXdripImpl_Factory(spProvider, aapsLoggerProvider, dateUtilProvider, profileFunctionProvider, activePluginProvider, xdripBroadcastProvider, appRepositoryProvider, rxBusProvider);
  }

  public static DataSyncSelectorXdripImpl newInstance(SP sp, AAPSLogger aapsLogger,
      DateUtil dateUtil, ProfileFunction profileFunction, ActivePlugin activePlugin,
      Lazy<XDripBroadcast> xdripBroadcast, AppRepository appRepository, RxBus rxBus) {
    // Lets callers that already hold the dependencies build a selector without providers, but the
    // caller must supply the Lazy for XDripBroadcast itself.
    return new DataSyncSelectorXdripImpl(sp, aapsLogger, dateUtil, profileFunction, activePlugin, xdripBroadcast, appRepository, rxBus);
  }
}
