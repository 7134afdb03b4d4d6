/*
 * Builds DataSyncSelectorV1 objects for dependency injection from seven javax.inject Providers,
 * one per constructor parameter. The constructor or create() only stores the providers. Each get()
 * asks every provider for a value, in constructor order, and passes the values to newInstance(),
 * which calls the DataSyncSelectorV1 constructor. The stored providers are the only state, so
 * whether two results share a dependency depends on how those providers are scoped, not on this
 * class.
 */
package app.welmevo.plugins.sync.nsclient;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSyncSelectorV1_Factory implements Factory<DataSyncSelectorV1> {
  /**
   * Providers are kept instead of resolved values, so each dependency is looked up only when get()
   * runs, not when the factory is built.
   */
  private final Provider<SP> spProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<RxBus> rxBusProvider;

  public DataSyncSelectorV1_Factory(Provider<SP> spProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<RxBus> rxBusProvider) {
    this.spProvider = spProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.activePluginProvider = activePluginProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public DataSyncSelectorV1 get() {
    // If any provider throws, no selector is constructed and the exception reaches the caller of
    // get(). All seven parameter types differ, so arguments passed in the wrong order would fail
    // to compile.
    return newInstance(spProvider.get(), aapsLoggerProvider.get(), dateUtilProvider.get(), profileFunctionProvider.get(), activePluginProvider.get(), appRepositoryProvider.get(), rxBusProvider.get());
  }

  /**
   * Same effect as calling the constructor: it stores the providers without calling any of them.
   */
  public static DataSyncSelectorV1_Factory create(Provider<SP> spProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<RxBus> rxBusProvider) {
    return new DataSyncSelectorV1_Factory(spProvider, aapsLoggerProvider, dateUtilProvider, profileFunctionProvider, activePluginProvider, appRepositoryProvider, rxBusProvider);
  }

  /**
   * Constructs the selector from values already resolved, bypassing the providers; get() also
   * creates its instances through this method.
   */
  public static DataSyncSelectorV1 newInstance(SP sp, AAPSLogger aapsLogger, DateUtil dateUtil,
      ProfileFunction profileFunction, ActivePlugin activePlugin, AppRepository appRepository,
      RxBus rxBus) {
    return new DataSyncSelectorV1(sp, aapsLogger, dateUtil, profileFunction, activePlugin, appRepository, rxBus);
  }
}
