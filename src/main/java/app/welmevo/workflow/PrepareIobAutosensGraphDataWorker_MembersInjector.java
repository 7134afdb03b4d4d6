/*
 * Injects ten dependencies into a PrepareIobAutosensGraphDataWorker, among them date,
 * number-formatting, menu, repository and event-bus services. Construction only stores the ten
 * providers, and injectMembers later fetches one object from each and assigns it to the matching
 * worker field. The first two go through LoggingWorker_MembersInjector, as the three sibling
 * injectors also do. The remaining eight go through the public static setters in this class.
 */
package app.welmevo.workflow;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.overview.OverviewMenus;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepareIobAutosensGraphDataWorker_MembersInjector implements MembersInjector<PrepareIobAutosensGraphDataWorker> {
  /**
   * Holds one provider per injected field, named after the worker field it feeds. Adding a
   * dependency therefore means a new field here, a new constructor and create parameter, a get()
   * line in injectMembers and a setter.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<OverviewMenus> overviewMenusProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * The ten providers all have distinct generic types, so passing them out of order fails to
   * compile instead of wiring the wrong service into a field.
   */
  public PrepareIobAutosensGraphDataWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ResourceHelper> rhProvider,
      Provider<OverviewMenus> overviewMenusProvider, Provider<AppRepository> repositoryProvider,
      Provider<RxBus> rxBusProvider, Provider<DecimalFormatter> decimalFormatterProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.rhProvider = rhProvider;
    this.overviewMenusProvider = overviewMenusProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<PrepareIobAutosensGraphDataWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ResourceHelper> rhProvider,
      Provider<OverviewMenus> overviewMenusProvider, Provider<AppRepository> repositoryProvider,
      Provider<RxBus> rxBusProvider, Provider<DecimalFormatter> decimalFormatterProvider) {
    return new PrepareIobAutosensGraphDataWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, dataWorkerStorageProvider, dateUtilProvider, profileFunctionProvider, rhProvider, overviewMenusProvider, repositoryProvider, rxBusProvider, decimalFormatterProvider);
  }

  /**
   * Calls get() ten times per worker. If a provider is bound to create a new object each time, two
   * injected workers each get their own instance; a single-instance binding hands both workers the
   * same one.
   */
  @Override
  public void injectMembers(PrepareIobAutosensGraphDataWorker instance) {
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectRh(instance, rhProvider.get());
    injectOverviewMenus(instance, overviewMenusProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectDecimalFormatter(instance, decimalFormatterProvider.get());
  }

  /**
   * Direct field write with no null check, so a null from a provider is stored as is. Like the
   * other setters, it can be called alone to replace a single field.
   */
  public static void injectDataWorkerStorage(PrepareIobAutosensGraphDataWorker instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }

  public static void injectDateUtil(PrepareIobAutosensGraphDataWorker instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectProfileFunction(PrepareIobAutosensGraphDataWorker instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectRh(PrepareIobAutosensGraphDataWorker instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectOverviewMenus(PrepareIobAutosensGraphDataWorker instance,
      OverviewMenus overviewMenus) {
    instance.overviewMenus = overviewMenus;
  }

  public static void injectRepository(PrepareIobAutosensGraphDataWorker instance,
      AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectRxBus(PrepareIobAutosensGraphDataWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectDecimalFormatter(PrepareIobAutosensGraphDataWorker instance,
      DecimalFormatter decimalFormatter) {
    instance.decimalFormatter = decimalFormatter;
  }
}
