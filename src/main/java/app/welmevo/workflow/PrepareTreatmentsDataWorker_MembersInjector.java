/*
 * Fills in the dependency fields of a PrepareTreatmentsDataWorker after it has been constructed,
 * under Dagger's MembersInjector contract. Eleven Providers are captured once, through the
 * constructor or the static create factory, and are then read on every injectMembers call. The
 * logger and FabricPrivacy values are handed to LoggingWorker_MembersInjector. The remaining nine
 * go through this class's static setters, which assign the worker's fields directly, so those
 * fields must be non-private and assignable.
 */
package app.welmevo.workflow;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.Translator;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepareTreatmentsDataWorker_MembersInjector implements MembersInjector<PrepareTreatmentsDataWorker> {
  /**
   * Every Provider is stored without a null check. A null one surfaces only as a
   * NullPointerException when injectMembers reaches its get call, and by then the fields written
   * before it are already set.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<DefaultValueHelper> defaultValueHelperProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Only stores the Providers. Nothing is resolved until injectMembers runs, so building this
   * injector does not create any of the dependencies.
   */
  public PrepareTreatmentsDataWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider,
      Provider<Translator> translatorProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.rhProvider = rhProvider;
    this.rxBusProvider = rxBusProvider;
    this.translatorProvider = translatorProvider;
    this.activePluginProvider = activePluginProvider;
    this.repositoryProvider = repositoryProvider;
    this.defaultValueHelperProvider = defaultValueHelperProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  /**
   * Same result as the constructor, typed as MembersInjector. The argument list must follow the
   * constructor's parameter order, which also fixes the order in which callers supply the eleven
   * Providers.
   */
  public static MembersInjector<PrepareTreatmentsDataWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider,
      Provider<Translator> translatorProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new PrepareTreatmentsDataWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, dataWorkerStorageProvider, profileUtilProvider, rhProvider, rxBusProvider, translatorProvider, activePluginProvider, repositoryProvider, defaultValueHelperProvider, decimalFormatterProvider);
  }

  @Override
  public void injectMembers(PrepareTreatmentsDataWorker instance) {
    // Every injection calls get once per Provider, eleven calls in all. The binding scopes decide
    // whether those calls return shared or fresh objects. Assignments run top to bottom: the two
    // inherited fields first, then the nine of this worker in field order.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
    injectRh(instance, rhProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectTranslator(instance, translatorProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectDefaultValueHelper(instance, defaultValueHelperProvider.get());
    // After this write, all eleven fields are set: two through LoggingWorker_MembersInjector and
    // nine through the setters below.
    injectDecimalFormatter(instance, decimalFormatterProvider.get());
  }

  /**
   * Static setters let other injectors assign these fields without holding an instance of this
   * class. A repeated call replaces the previous value, and a null argument is written as is.
   */
  public static void injectDataWorkerStorage(PrepareTreatmentsDataWorker instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }

  public static void injectProfileUtil(PrepareTreatmentsDataWorker instance,
      ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }

  public static void injectRh(PrepareTreatmentsDataWorker instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectRxBus(PrepareTreatmentsDataWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectTranslator(PrepareTreatmentsDataWorker instance, Translator translator) {
    instance.translator = translator;
  }

  public static void injectActivePlugin(PrepareTreatmentsDataWorker instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectRepository(PrepareTreatmentsDataWorker instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectDefaultValueHelper(PrepareTreatmentsDataWorker instance,
      DefaultValueHelper defaultValueHelper) {
    instance.defaultValueHelper = defaultValueHelper;
  }

  public static void injectDecimalFormatter(PrepareTreatmentsDataWorker instance,
      DecimalFormatter decimalFormatter) {
    instance.decimalFormatter = decimalFormatter;
  }
}
