/*
 * Fills the dependency fields of a LoadFoodsWorker through Dagger's MembersInjector interface. The
 * constructor or create stores eight providers, and none of them is resolved until injectMembers
 * runs. That method calls get on each provider once and writes the result into the worker. The
 * logger and privacy values go through LoggingWorker_MembersInjector helpers, and the other six go
 * through this class's static setters, which can also set one field alone from a value already in
 * hand.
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

public final class LoadFoodsWorker_MembersInjector implements MembersInjector<LoadFoodsWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NSClientV3Plugin> nsClientV3PluginProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<StoreDataForDb> storeDataForDbProvider;

  private final Provider<NsIncomingDataProcessor> nsIncomingDataProcessorProvider;

  /**
   * Only keeps the providers, so building the injector calls no get, and a null provider shows up
   * only later as a NullPointerException inside injectMembers.
   */
  public LoadFoodsWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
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
   * Returns the same result as the constructor with the same arguments; every parameter has a
   * distinct Provider type, so swapped arguments fail to compile rather than mixing up fields.
   */
  public static MembersInjector<LoadFoodsWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<RxBus> rxBusProvider, Provider<Context> contextProvider,
      Provider<NSClientV3Plugin> nsClientV3PluginProvider, Provider<DateUtil> dateUtilProvider,
      Provider<StoreDataForDb> storeDataForDbProvider,
      Provider<NsIncomingDataProcessor> nsIncomingDataProcessorProvider) {
    return new LoadFoodsWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, rxBusProvider, contextProvider, nsClientV3PluginProvider, dateUtilProvider, storeDataForDbProvider, nsIncomingDataProcessorProvider);
  }

  /**
   * Resolves the providers again on each call, so two workers cause two get calls per provider. If
   * one get throws, the fields assigned before it stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(LoadFoodsWorker instance) {
    // The two fields checked by the logging worker type are filled first, before this worker's own
    // six.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectContext(instance, contextProvider.get());
    injectNsClientV3Plugin(instance, nsClientV3PluginProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectStoreDataForDb(instance, storeDataForDbProvider.get());
    injectNsIncomingDataProcessor(instance, nsIncomingDataProcessorProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; a null instance
   * throws NullPointerException here.
   */
  public static void injectRxBus(LoadFoodsWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectContext(LoadFoodsWorker instance, Context context) {
    instance.context = context;
  }

  public static void injectNsClientV3Plugin(LoadFoodsWorker instance,
      NSClientV3Plugin nsClientV3Plugin) {
    instance.nsClientV3Plugin = nsClientV3Plugin;
  }

  public static void injectDateUtil(LoadFoodsWorker instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectStoreDataForDb(LoadFoodsWorker instance, StoreDataForDb storeDataForDb) {
    instance.storeDataForDb = storeDataForDb;
  }

  public static void injectNsIncomingDataProcessor(LoadFoodsWorker instance,
      NsIncomingDataProcessor nsIncomingDataProcessor) {
    instance.nsIncomingDataProcessor = nsIncomingDataProcessor;
  }
}
