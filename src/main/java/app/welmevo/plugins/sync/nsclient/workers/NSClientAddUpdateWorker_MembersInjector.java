/*
 * Fills an NSClientAddUpdateWorker's dependencies. Ten providers are stored at construction, and
 * on each injectMembers call every one is asked for a value that is written into the worker.
 * Logger and FabricPrivacy go through LoggingWorker_MembersInjector's shared setters, and the
 * other eight use the static setters below. ActivePlugin and ProfileUtil are among those eight,
 * and none of the other injectors here supplies them.
 */
package app.welmevo.plugins.sync.nsclient.workers;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NSClientAddUpdateWorker_MembersInjector implements MembersInjector<NSClientAddUpdateWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<Config> configProvider;

  private final Provider<SP> spProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<StoreDataForDb> storeDataForDbProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  /**
   * Ten providers are stored in parameter order; none is called here, so a provider that would
   * fail is found only when injectMembers runs.
   */
  public NSClientAddUpdateWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider, Provider<Config> configProvider,
      Provider<SP> spProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<RxBus> rxBusProvider,
      Provider<StoreDataForDb> storeDataForDbProvider, Provider<ProfileUtil> profileUtilProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
    this.configProvider = configProvider;
    this.spProvider = spProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.activePluginProvider = activePluginProvider;
    this.rxBusProvider = rxBusProvider;
    this.storeDataForDbProvider = storeDataForDbProvider;
    this.profileUtilProvider = profileUtilProvider;
  }

  /**
   * Builds the same injector as the constructor; the ten Provider type arguments all differ, so
   * the compiler rejects arguments in the wrong order.
   */
  public static MembersInjector<NSClientAddUpdateWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider, Provider<Config> configProvider,
      Provider<SP> spProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<RxBus> rxBusProvider,
      Provider<StoreDataForDb> storeDataForDbProvider,
      Provider<ProfileUtil> profileUtilProvider) {
    return new NSClientAddUpdateWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, dataWorkerStorageProvider, configProvider, spProvider, dateUtilProvider, activePluginProvider, rxBusProvider, storeDataForDbProvider, profileUtilProvider);
  }

  /**
   * Each call fetches fresh values from every provider and overwrites the worker's fields, so a
   * second call on one worker replaces the first set of values.
   */
  @Override
  public void injectMembers(NSClientAddUpdateWorker instance) {
    // These two setters belong to LoggingWorker_MembersInjector, so that type's code fills these
    // fields; changing how it injects the logger changes it for this worker as well.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
    injectConfig(instance, configProvider.get());
    injectSp(instance, spProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectStoreDataForDb(instance, storeDataForDbProvider.get());
    // ProfileUtil is written last; a throw from any earlier get stops before this line and leaves
    // the field unchanged.
    injectProfileUtil(instance, profileUtilProvider.get());
  }

  public static void injectDataWorkerStorage(NSClientAddUpdateWorker instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }

  public static void injectConfig(NSClientAddUpdateWorker instance, Config config) {
    instance.config = config;
  }

  public static void injectSp(NSClientAddUpdateWorker instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectDateUtil(NSClientAddUpdateWorker instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  /**
   * Writes directly to the worker's activePlugin field, which must be visible from this package; a
   * null value is stored without complaint.
   */
  public static void injectActivePlugin(NSClientAddUpdateWorker instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectRxBus(NSClientAddUpdateWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectStoreDataForDb(NSClientAddUpdateWorker instance,
      StoreDataForDb storeDataForDb) {
    instance.storeDataForDb = storeDataForDb;
  }

  public static void injectProfileUtil(NSClientAddUpdateWorker instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }
}
