/*
 * Fills eight dependency fields of a LoadProfileStoreWorker through Dagger's MembersInjector. The
 * injector is built once with its providers and can then inject any number of workers, because
 * each injectMembers call resolves the providers anew. Compared with the food and treatment
 * injectors, this one takes a DataWorkerStorage provider and no StoreDataForDb provider. That
 * storage value is assigned right after the two logging fields set through
 * LoggingWorker_MembersInjector.
 */
package app.welmevo.plugins.sync.nsclientV3.workers;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.plugins.sync.nsShared.NsIncomingDataProcessor;
import app.welmevo.plugins.sync.nsclientV3.NSClientV3Plugin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadProfileStoreWorker_MembersInjector implements MembersInjector<LoadProfileStoreWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NSClientV3Plugin> nsClientV3PluginProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<NsIncomingDataProcessor> nsIncomingDataProcessorProvider;

  /**
   * Stores the eight providers without calling get on any of them, so a binding that fails to
   * resolve only fails during injectMembers.
   */
  public LoadProfileStoreWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider, Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<NSClientV3Plugin> nsClientV3PluginProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<NsIncomingDataProcessor> nsIncomingDataProcessorProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
    this.rxBusProvider = rxBusProvider;
    this.contextProvider = contextProvider;
    this.nsClientV3PluginProvider = nsClientV3PluginProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.nsIncomingDataProcessorProvider = nsIncomingDataProcessorProvider;
  }

  /**
   * Static entry equivalent to the constructor; the parameter list, and so the call sites, must
   * keep this exact order, though each type is distinct and a misplaced argument fails to compile.
   */
  public static MembersInjector<LoadProfileStoreWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider, Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<NSClientV3Plugin> nsClientV3PluginProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<NsIncomingDataProcessor> nsIncomingDataProcessorProvider) {
    return new LoadProfileStoreWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, dataWorkerStorageProvider, rxBusProvider, contextProvider, nsClientV3PluginProvider, dateUtilProvider, nsIncomingDataProcessorProvider);
  }

  /**
   * Runs eight get calls per worker in a fixed order. A failing get stops the method there,
   * leaving the logging fields and any earlier fields assigned and the rest at their defaults.
   */
  @Override
  public void injectMembers(LoadProfileStoreWorker instance) {
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    // The storage field comes before the bus, context, plugin, date and processor fields; no shown
    // code reads one field while setting another, so this order only matters for how far a failed
    // injection gets.
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectContext(instance, contextProvider.get());
    injectNsClientV3Plugin(instance, nsClientV3PluginProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectNsIncomingDataProcessor(instance, nsIncomingDataProcessorProvider.get());
  }

  /**
   * Assigns the field from this package, which requires it to be non-private on the worker; a null
   * instance throws NullPointerException.
   */
  public static void injectDataWorkerStorage(LoadProfileStoreWorker instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }

  public static void injectRxBus(LoadProfileStoreWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectContext(LoadProfileStoreWorker instance, Context context) {
    instance.context = context;
  }

  public static void injectNsClientV3Plugin(LoadProfileStoreWorker instance,
      NSClientV3Plugin nsClientV3Plugin) {
    instance.nsClientV3Plugin = nsClientV3Plugin;
  }

  public static void injectDateUtil(LoadProfileStoreWorker instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  /**
   * Last setter used by injectMembers, so this field is still unset if any earlier provider
   * throws.
   */
  public static void injectNsIncomingDataProcessor(LoadProfileStoreWorker instance,
      NsIncomingDataProcessor nsIncomingDataProcessor) {
    instance.nsIncomingDataProcessor = nsIncomingDataProcessor;
  }
}
