/*
 * Fills the ten dependency fields of a LoadBgWorker from ten Providers, among them an Android
 * Context, DateUtil, NSClientSource, NsIncomingDataProcessor and StoreDataForDb. The logger and
 * FabricPrivacy fields are assigned via LoggingWorker_MembersInjector, and the other eight via the
 * static inject methods here. Construction and create only keep the providers. injectMembers calls
 * get() on each in declaration order and assigns each result straight away.
 */
package app.welmevo.plugins.sync.nsclientV3.workers;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.source.NSClientSource;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.plugins.sync.nsShared.NsIncomingDataProcessor;
import app.welmevo.plugins.sync.nsclientV3.NSClientV3Plugin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadBgWorker_MembersInjector implements MembersInjector<LoadBgWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SP> spProvider;

  /**
   * The Context is fetched on every injectMembers call and stored on the worker. The worker
   * therefore holds whatever object the binding returns, for as long as it keeps the field.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<NSClientV3Plugin> nsClientV3PluginProvider;

  private final Provider<NSClientSource> nsClientSourceProvider;

  private final Provider<NsIncomingDataProcessor> nsIncomingDataProcessorProvider;

  private final Provider<StoreDataForDb> storeDataForDbProvider;

  /**
   * Keeps all ten providers. None is called until injectMembers, so building this injector never
   * touches any dependency.
   */
  public LoadBgWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<RxBus> rxBusProvider,
      Provider<SP> spProvider, Provider<Context> contextProvider,
      Provider<DateUtil> dateUtilProvider, Provider<NSClientV3Plugin> nsClientV3PluginProvider,
      Provider<NSClientSource> nsClientSourceProvider,
      Provider<NsIncomingDataProcessor> nsIncomingDataProcessorProvider,
      Provider<StoreDataForDb> storeDataForDbProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.rxBusProvider = rxBusProvider;
    this.spProvider = spProvider;
    this.contextProvider = contextProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.nsClientV3PluginProvider = nsClientV3PluginProvider;
    this.nsClientSourceProvider = nsClientSourceProvider;
    this.nsIncomingDataProcessorProvider = nsIncomingDataProcessorProvider;
    this.storeDataForDbProvider = storeDataForDbProvider;
  }

  /**
   * Static factory that passes its arguments unchanged to the constructor.
   */
  public static MembersInjector<LoadBgWorker> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<RxBus> rxBusProvider,
      Provider<SP> spProvider, Provider<Context> contextProvider,
      Provider<DateUtil> dateUtilProvider, Provider<NSClientV3Plugin> nsClientV3PluginProvider,
      Provider<NSClientSource> nsClientSourceProvider,
      Provider<NsIncomingDataProcessor> nsIncomingDataProcessorProvider,
      Provider<StoreDataForDb> storeDataForDbProvider) {
    return new LoadBgWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, rxBusProvider, spProvider, contextProvider, dateUtilProvider, nsClientV3PluginProvider, nsClientSourceProvider, nsIncomingDataProcessorProvider, storeDataForDbProvider);
  }

  /**
   * Each of the ten get() calls is followed at once by its assignment. For example, a failure in
   * the seventh call (NSClientV3Plugin) leaves the six fields before it set and the last four
   * unchanged.
   */
  @Override
  public void injectMembers(LoadBgWorker instance) {
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectSp(instance, spProvider.get());
    injectContext(instance, contextProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectNsClientV3Plugin(instance, nsClientV3PluginProvider.get());
    // NSClientSource is resolved after the plugin but before the incoming-data processor. The
    // order only matters for which fields are already set if a later get() throws.
    injectNsClientSource(instance, nsClientSourceProvider.get());
    injectNsIncomingDataProcessor(instance, nsIncomingDataProcessorProvider.get());
    injectStoreDataForDb(instance, storeDataForDbProvider.get());
  }

  public static void injectRxBus(LoadBgWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectSp(LoadBgWorker instance, SP sp) {
    instance.sp = sp;
  }

  /**
   * Assigns the Context with no check, so the worker keeps this exact reference.
   */
  public static void injectContext(LoadBgWorker instance, Context context) {
    instance.context = context;
  }

  public static void injectDateUtil(LoadBgWorker instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectNsClientV3Plugin(LoadBgWorker instance,
      NSClientV3Plugin nsClientV3Plugin) {
    instance.nsClientV3Plugin = nsClientV3Plugin;
  }

  public static void injectNsClientSource(LoadBgWorker instance, NSClientSource nsClientSource) {
    instance.nsClientSource = nsClientSource;
  }

  public static void injectNsIncomingDataProcessor(LoadBgWorker instance,
      NsIncomingDataProcessor nsIncomingDataProcessor) {
    instance.nsIncomingDataProcessor = nsIncomingDataProcessor;
  }

  /**
   * This is the last assignment in injectMembers, so storeDataForDb is set only when every earlier
   * provider returned without throwing.
   */
  public static void injectStoreDataForDb(LoadBgWorker instance, StoreDataForDb storeDataForDb) {
    instance.storeDataForDb = storeDataForDb;
  }
}
