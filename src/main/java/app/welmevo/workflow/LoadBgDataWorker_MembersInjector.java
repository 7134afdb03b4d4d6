/*
 * Fills seven fields on an existing LoadBgDataWorker. The providers are held from construction or
 * create and resolved only in injectMembers, which calls get() on each one once per worker. The
 * logger and FabricPrivacy are set first, through LoggingWorker_MembersInjector's static methods.
 * dataWorkerStorage, dateUtil, rxBus, repository and activePlugin follow, each through one of this
 * class's own static methods that makes a single field assignment.
 */
package app.welmevo.workflow;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadBgDataWorker_MembersInjector implements MembersInjector<LoadBgDataWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Stored in the worker field named repository through injectRepository. The provider's name
   * matches that field, not the AppRepository type name.
   */
  private final Provider<AppRepository> repositoryProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  /**
   * All seven Provider type arguments differ, so a wrong argument order in this constructor or in
   * create fails to compile. The references are only stored here and are not resolved.
   */
  public LoadBgDataWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider, Provider<DateUtil> dateUtilProvider,
      Provider<RxBus> rxBusProvider, Provider<AppRepository> repositoryProvider,
      Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.rxBusProvider = rxBusProvider;
    this.repositoryProvider = repositoryProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<LoadBgDataWorker> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider, Provider<DateUtil> dateUtilProvider,
      Provider<RxBus> rxBusProvider, Provider<AppRepository> repositoryProvider,
      Provider<ActivePlugin> activePluginProvider) {
    return new LoadBgDataWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, dataWorkerStorageProvider, dateUtilProvider, rxBusProvider, repositoryProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(LoadBgDataWorker instance) {
    // The base logging fields come first and the rest follow in declaration order. A provider that
    // throws stops injection partway. For example, a failing rxBusProvider leaves rxBus,
    // repository and activePlugin unset.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  public static void injectDataWorkerStorage(LoadBgDataWorker instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }

  public static void injectDateUtil(LoadBgDataWorker instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectRxBus(LoadBgDataWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * This is a direct assignment, so the repository field of LoadBgDataWorker must be reachable
   * from this package. Passing null leaves the field null.
   */
  public static void injectRepository(LoadBgDataWorker instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectActivePlugin(LoadBgDataWorker instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
