/*
 * Fills the dependency fields of an NSClientService object through Dagger's MembersInjector
 * contract. The constructor or create stores seventeen Provider objects, and injectMembers asks
 * each one for a value and writes it straight into the matching field of the given service. Each
 * write goes through a public static setter, so code that already holds a value can set one field
 * without a Provider. The injector keeps no state except its final providers, so one injector can
 * fill any number of services, and each call asks every provider again.
 */
package app.welmevo.plugins.sync.nsclient.services;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.NSSettingsStatus;
import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.plugins.sync.nsShared.NsIncomingDataProcessor;
import app.welmevo.plugins.sync.nsclient.DataSyncSelectorV1;
import app.welmevo.plugins.sync.nsclient.NSClientPlugin;
import app.welmevo.plugins.sync.nsclient.data.NSDeviceStatusHandler;

import dagger.MembersInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Provider;

/**
 * All provider fields are final and set once in the constructor, so the mapping from provider to
 * service field cannot change between injections.
 */
public final class NSClientService_MembersInjector implements MembersInjector<NSClientService> {
  /**
   * Supplies the HasAndroidInjector for the service's injector field; like every provider here, it
   * is called only inside injectMembers and never at construction.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<NSSettingsStatus> nsSettingsStatusProvider;

  private final Provider<NSDeviceStatusHandler> nsDeviceStatusHandlerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<NSClientPlugin> nsClientPluginProvider;

  private final Provider<Config> configProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<DataSyncSelectorV1> dataSyncSelectorV1Provider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<NsIncomingDataProcessor> nsIncomingDataProcessorProvider;

  private final Provider<StoreDataForDb> storeDataForDbProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider shows
   * up only as a NullPointerException when injectMembers reaches its get call.
   */
  public NSClientService_MembersInjector(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<NSSettingsStatus> nsSettingsStatusProvider,
      Provider<NSDeviceStatusHandler> nsDeviceStatusHandlerProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<NSClientPlugin> nsClientPluginProvider,
      Provider<Config> configProvider, Provider<DateUtil> dateUtilProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<DataSyncSelectorV1> dataSyncSelectorV1Provider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<NsIncomingDataProcessor> nsIncomingDataProcessorProvider,
      Provider<StoreDataForDb> storeDataForDbProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.nsSettingsStatusProvider = nsSettingsStatusProvider;
    this.nsDeviceStatusHandlerProvider = nsDeviceStatusHandlerProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.nsClientPluginProvider = nsClientPluginProvider;
    this.configProvider = configProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
    this.dataSyncSelectorV1Provider = dataSyncSelectorV1Provider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.nsIncomingDataProcessorProvider = nsIncomingDataProcessorProvider;
    this.storeDataForDbProvider = storeDataForDbProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor; since every parameter has a
   * distinct Provider type argument, passing them in the wrong order fails to compile instead of
   * wiring a value into the wrong field.
   */
  public static MembersInjector<NSClientService> create(
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<NSSettingsStatus> nsSettingsStatusProvider,
      Provider<NSDeviceStatusHandler> nsDeviceStatusHandlerProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<NSClientPlugin> nsClientPluginProvider, Provider<Config> configProvider,
      Provider<DateUtil> dateUtilProvider, Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<DataSyncSelectorV1> dataSyncSelectorV1Provider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<NsIncomingDataProcessor> nsIncomingDataProcessorProvider,
      Provider<StoreDataForDb> storeDataForDbProvider) {
    return new NSClientService_MembersInjector(injectorProvider, aapsLoggerProvider, aapsSchedulersProvider, nsSettingsStatusProvider, nsDeviceStatusHandlerProvider, rxBusProvider, rhProvider, spProvider, fabricPrivacyProvider, nsClientPluginProvider, configProvider, dateUtilProvider, dataWorkerStorageProvider, dataSyncSelectorV1Provider, uiInteractionProvider, nsIncomingDataProcessorProvider, storeDataForDbProvider);
  }

  /**
   * Calls each provider's get once per invocation, so whether two services share one dependency
   * object depends on what each provider returns, not on this class; calling it again on the same
   * service overwrites every field with newly fetched values.
   */
  @Override
  public void injectMembers(NSClientService instance) {
    // Assignments run top to bottom; if a get call throws, the fields already written stay set and
    // the later ones keep their previous values, so a failed injection can leave the service
    // partly filled.
    injectInjector(instance, injectorProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectNsSettingsStatus(instance, nsSettingsStatusProvider.get());
    injectNsDeviceStatusHandler(instance, nsDeviceStatusHandlerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectSp(instance, spProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectNsClientPlugin(instance, nsClientPluginProvider.get());
    injectConfig(instance, configProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
    injectDataSyncSelectorV1(instance, dataSyncSelectorV1Provider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
    injectNsIncomingDataProcessor(instance, nsIncomingDataProcessorProvider.get());
    // The storeDataForDb field is written last; no field is read back here, so the order only
    // decides which fields are already set when a provider fails.
    injectStoreDataForDb(instance, storeDataForDbProvider.get());
  }

  /**
   * Each static setter writes one field directly, which needs that field to be visible from this
   * package rather than private; a null instance makes the write throw NullPointerException, while
   * a null value is stored as is.
   */
  public static void injectInjector(NSClientService instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectAapsLogger(NSClientService instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectAapsSchedulers(NSClientService instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectNsSettingsStatus(NSClientService instance,
      NSSettingsStatus nsSettingsStatus) {
    instance.nsSettingsStatus = nsSettingsStatus;
  }

  public static void injectNsDeviceStatusHandler(NSClientService instance,
      NSDeviceStatusHandler nsDeviceStatusHandler) {
    instance.nsDeviceStatusHandler = nsDeviceStatusHandler;
  }

  public static void injectRxBus(NSClientService instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Fills the field named rh from rhProvider, the ResourceHelper source; the short name must match
   * the service's field exactly for this assignment to compile.
   */
  public static void injectRh(NSClientService instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectSp(NSClientService instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectFabricPrivacy(NSClientService instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectNsClientPlugin(NSClientService instance,
      NSClientPlugin nsClientPlugin) {
    instance.nsClientPlugin = nsClientPlugin;
  }

  public static void injectConfig(NSClientService instance, Config config) {
    instance.config = config;
  }

  public static void injectDateUtil(NSClientService instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectDataWorkerStorage(NSClientService instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }

  public static void injectDataSyncSelectorV1(NSClientService instance,
      DataSyncSelectorV1 dataSyncSelectorV1) {
    instance.dataSyncSelectorV1 = dataSyncSelectorV1;
  }

  public static void injectUiInteraction(NSClientService instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }

  public static void injectNsIncomingDataProcessor(NSClientService instance,
      NsIncomingDataProcessor nsIncomingDataProcessor) {
    instance.nsIncomingDataProcessor = nsIncomingDataProcessor;
  }

  /**
   * Adding a dependency to the service takes a new provider field, a constructor and create
   * parameter in matching positions, an injectMembers line and a setter like this one.
   */
  public static void injectStoreDataForDb(NSClientService instance, StoreDataForDb storeDataForDb) {
    instance.storeDataForDb = storeDataForDb;
  }
}
