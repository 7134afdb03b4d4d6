/*
 * Builds DataSyncSelectorV3 objects for Dagger from nine dependency providers. The constructor or
 * create captures the providers, and get resolves each one and hands the values to newInstance.
 * newInstance then calls the DataSyncSelectorV3 constructor with them in the same order. Code that
 * already holds the dependencies can call newInstance directly and skip the providers.
 */
package app.welmevo.plugins.sync.nsclientV3;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSyncSelectorV3_Factory implements Factory<DataSyncSelectorV3> {
  /**
   * The nine provider fields follow the order of the DataSyncSelectorV3 constructor parameters, sp
   * first and config last, which is also the argument order used in get and newInstance.
   */
  private final Provider<SP> spProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<StoreDataForDb> storeDataForDbProvider;

  private final Provider<Config> configProvider;

  public DataSyncSelectorV3_Factory(Provider<SP> spProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<RxBus> rxBusProvider, Provider<StoreDataForDb> storeDataForDbProvider,
      Provider<Config> configProvider) {
    this.spProvider = spProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.activePluginProvider = activePluginProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.storeDataForDbProvider = storeDataForDbProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DataSyncSelectorV3 get() {
    return newInstance(spProvider.get(), aapsLoggerProvider.get(), dateUtilProvider.get(), profileFunctionProvider.get(), activePluginProvider.get(), appRepositoryProvider.get(), rxBusProvider.get(), storeDataForDbProvider.get(), configProvider.get());
  }

  /**
   * Returns a new factory that holds the given providers. Nothing is resolved until get is called.
   */
  public static DataSyncSelectorV3_Factory create(Provider<SP> spProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<RxBus> rxBusProvider, Provider<StoreDataForDb> storeDataForDbProvider,
      Provider<Config> configProvider) {
    return new DataSyncSelectorV3_Factory(spProvider, aapsLoggerProvider, dateUtilProvider, profileFunctionProvider, activePluginProvider, appRepositoryProvider, rxBusProvider, storeDataForDbProvider, configProvider);
  }

  /**
   * Forwards the values unchanged and performs no checks of its own, so whatever is passed, null
   * included, reaches the DataSyncSelectorV3 constructor.
   */
  public static DataSyncSelectorV3 newInstance(SP sp, AAPSLogger aapsLogger, DateUtil dateUtil,
      ProfileFunction profileFunction, ActivePlugin activePlugin, AppRepository appRepository,
      RxBus rxBus, StoreDataForDb storeDataForDb, Config config) {
    return new DataSyncSelectorV3(sp, aapsLogger, dateUtil, profileFunction, activePlugin, appRepository, rxBus, storeDataForDb, config);
  }
}
