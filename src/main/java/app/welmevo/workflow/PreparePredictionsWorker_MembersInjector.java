/*
 * Wires thirteen dependencies into a PreparePredictionsWorker, the most of the worker injectors in
 * this package. The constructor or create stores one provider per dependency, and injectMembers
 * then resolves each provider once and assigns the result to the worker. The logging fields come
 * first via LoggingWorker_MembersInjector, followed by the eleven worker-specific fields through
 * this class's static setters. Besides services such as the repository, event bus, loop and
 * configuration, the worker receives a HasAndroidInjector and an OverviewData object.
 */
package app.welmevo.workflow;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.ProcessedDeviceStatusData;
import app.welmevo.core.interfaces.overview.OverviewMenus;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Provider;

public final class PreparePredictionsWorker_MembersInjector implements MembersInjector<PreparePredictionsWorker> {
  /**
   * Provider fields are final and set only in the constructor, so one injector can fill any number
   * of workers without its wiring changing.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  /**
   * Supplies a HasAndroidInjector, which is itself an injector, so the worker receives a means of
   * injecting further objects rather than only a finished service.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<OverviewData> overviewDataProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Config> configProvider;

  private final Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider;

  private final Provider<Loop> loopProvider;

  private final Provider<OverviewMenus> overviewMenusProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<ResourceHelper> rhProvider;

  /**
   * Takes thirteen parameters, each a differently typed provider, so a misordered argument is a
   * compile error. create forwards its arguments in this same order.
   */
  public PreparePredictionsWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<OverviewData> overviewDataProvider, Provider<AppRepository> repositoryProvider,
      Provider<RxBus> rxBusProvider, Provider<Config> configProvider,
      Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider,
      Provider<Loop> loopProvider, Provider<OverviewMenus> overviewMenusProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<ResourceHelper> rhProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.injectorProvider = injectorProvider;
    this.overviewDataProvider = overviewDataProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.configProvider = configProvider;
    this.processedDeviceStatusDataProvider = processedDeviceStatusDataProvider;
    this.loopProvider = loopProvider;
    this.overviewMenusProvider = overviewMenusProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.rhProvider = rhProvider;
  }

  public static MembersInjector<PreparePredictionsWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<OverviewData> overviewDataProvider,
      Provider<AppRepository> repositoryProvider, Provider<RxBus> rxBusProvider,
      Provider<Config> configProvider,
      Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider,
      Provider<Loop> loopProvider, Provider<OverviewMenus> overviewMenusProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<ResourceHelper> rhProvider) {
    return new PreparePredictionsWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, injectorProvider, overviewDataProvider, repositoryProvider, rxBusProvider, configProvider, processedDeviceStatusDataProvider, loopProvider, overviewMenusProvider, dataWorkerStorageProvider, profileUtilProvider, rhProvider);
  }

  /**
   * Makes thirteen get() calls per worker, and each result is written before the next provider is
   * asked. If one get() throws, the fields set before it stay set and the rest keep whatever
   * values they already held.
   */
  @Override
  public void injectMembers(PreparePredictionsWorker instance) {
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    // From here on, each line uses a setter of this class, in the same order as the constructor
    // parameters.
    injectInjector(instance, injectorProvider.get());
    injectOverviewData(instance, overviewDataProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectConfig(instance, configProvider.get());
    injectProcessedDeviceStatusData(instance, processedDeviceStatusDataProvider.get());
    injectLoop(instance, loopProvider.get());
    injectOverviewMenus(instance, overviewMenusProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
    injectRh(instance, rhProvider.get());
  }

  /**
   * Each setter below is a single assignment to a field the worker must expose to this package. It
   * can be called on its own to replace one dependency.
   */
  public static void injectInjector(PreparePredictionsWorker instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectOverviewData(PreparePredictionsWorker instance,
      OverviewData overviewData) {
    instance.overviewData = overviewData;
  }

  public static void injectRepository(PreparePredictionsWorker instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectRxBus(PreparePredictionsWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectConfig(PreparePredictionsWorker instance, Config config) {
    instance.config = config;
  }

  /**
   * The device-status data object is handed over as is, like every other dependency here;
   * injection reads nothing from it.
   */
  public static void injectProcessedDeviceStatusData(PreparePredictionsWorker instance,
      ProcessedDeviceStatusData processedDeviceStatusData) {
    instance.processedDeviceStatusData = processedDeviceStatusData;
  }

  public static void injectLoop(PreparePredictionsWorker instance, Loop loop) {
    instance.loop = loop;
  }

  public static void injectOverviewMenus(PreparePredictionsWorker instance,
      OverviewMenus overviewMenus) {
    instance.overviewMenus = overviewMenus;
  }

  public static void injectDataWorkerStorage(PreparePredictionsWorker instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }

  public static void injectProfileUtil(PreparePredictionsWorker instance,
      ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }

  /**
   * The last setter; with this assignment, all eleven worker-specific fields have been written by
   * the end of injectMembers.
   */
  public static void injectRh(PreparePredictionsWorker instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
