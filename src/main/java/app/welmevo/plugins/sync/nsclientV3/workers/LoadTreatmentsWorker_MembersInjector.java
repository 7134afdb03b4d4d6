/*
 * Injects eight dependencies into a LoadTreatmentsWorker through Dagger's MembersInjector, with
 * the same provider set and order as the food worker injector. Construction only records
 * providers, and injectMembers later resolves each one with get and assigns it. The logging fields
 * go through LoggingWorker_MembersInjector, and the bus, context, plugin, date utility, database
 * store and incoming-data processor go through the six static setters below. Those setters also
 * let a single field be set from an existing object with no Provider at all.
 */
package app.welmevo.plugins.sync.nsclientV3.workers;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.plugins.sync.nsShared.NsIncomingDataProcessor;
import app.welmevo.plugins.sync.nsclientV3.NSClientV3Plugin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadTreatmentsWorker_MembersInjector implements MembersInjector<LoadTreatmentsWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NSClientV3Plugin> nsClientV3PluginProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<StoreDataForDb> storeDataForDbProvider;

  private final Provider<NsIncomingDataProcessor> nsIncomingDataProcessorProvider;

  /**
   * No provider is dereferenced here, so null or failing providers are not noticed until the first
   * injection.
   */
  public LoadTreatmentsWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<NSClientV3Plugin> nsClientV3PluginProvider,
      Provider<DateUtil> dateUtilProvider, Provider<StoreDataForDb> storeDataForDbProvider,
      Provider<NsIncomingDataProcessor> nsIncomingDataProcessorProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.rxBusProvider = rxBusProvider;
    this.contextProvider = contextProvider;
    this.nsClientV3PluginProvider = nsClientV3PluginProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.storeDataForDbProvider = storeDataForDbProvider;
    this.nsIncomingDataProcessorProvider = nsIncomingDataProcessorProvider;
  }

  /**
   * Same result as the constructor; because all eight Provider types differ, passing arguments in
   * the wrong order is a compile error rather than a silent mismatch.
   */
  public static MembersInjector<LoadTreatmentsWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<RxBus> rxBusProvider, Provider<Context> contextProvider,
      Provider<NSClientV3Plugin> nsClientV3PluginProvider, Provider<DateUtil> dateUtilProvider,
      Provider<StoreDataForDb> storeDataForDbProvider,
      Provider<NsIncomingDataProcessor> nsIncomingDataProcessorProvider) {
    return new LoadTreatmentsWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, rxBusProvider, contextProvider, nsClientV3PluginProvider, dateUtilProvider, storeDataForDbProvider, nsIncomingDataProcessorProvider);
  }

  /**
   * A fresh round of eight get calls runs for each worker injected, and whether they yield shared
   * objects depends on the bindings behind the providers. A throwing get ends the method with
   * earlier fields set and later ones unset.
   */
  @Override
  public void injectMembers(LoadTreatmentsWorker instance) {
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectContext(instance, contextProvider.get());
    injectNsClientV3Plugin(instance, nsClientV3PluginProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    // The database store and the processor are the last two fields written, so a failure earlier
    // in this method leaves both empty.
    injectStoreDataForDb(instance, storeDataForDbProvider.get());
    injectNsIncomingDataProcessor(instance, nsIncomingDataProcessorProvider.get());
  }

  public static void injectRxBus(LoadTreatmentsWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectContext(LoadTreatmentsWorker instance, Context context) {
    instance.context = context;
  }

  public static void injectNsClientV3Plugin(LoadTreatmentsWorker instance,
      NSClientV3Plugin nsClientV3Plugin) {
    instance.nsClientV3Plugin = nsClientV3Plugin;
  }

  public static void injectDateUtil(LoadTreatmentsWorker instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  /**
   * Writes the field straight from this package; a null instance throws NullPointerException
   * before anything is stored.
   */
  public static void injectStoreDataForDb(LoadTreatmentsWorker instance,
      StoreDataForDb storeDataForDb) {
    instance.storeDataForDb = storeDataForDb;
  }

  public static void injectNsIncomingDataProcessor(LoadTreatmentsWorker instance,
      NsIncomingDataProcessor nsIncomingDataProcessor) {
    instance.nsIncomingDataProcessor = nsIncomingDataProcessor;
  }
}
