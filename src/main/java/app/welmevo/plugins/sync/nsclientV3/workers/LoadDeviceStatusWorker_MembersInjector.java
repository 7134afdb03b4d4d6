/*
 * Fills the eight dependency fields of a LoadDeviceStatusWorker, among them a DataWorkerStorage,
 * an Android Context, DateUtil and an NSDeviceStatusHandler, from Providers kept by the
 * constructor. injectMembers calls each provider's get() in turn. It delegates the logger and
 * FabricPrivacy fields to LoggingWorker_MembersInjector and sets the remaining six through this
 * class's static methods.
 */
package app.welmevo.plugins.sync.nsclientV3.workers;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.plugins.sync.nsclient.data.NSDeviceStatusHandler;
import app.welmevo.plugins.sync.nsclientV3.NSClientV3Plugin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadDeviceStatusWorker_MembersInjector implements MembersInjector<LoadDeviceStatusWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  /**
   * DataWorkerStorage comes third, right after the two LoggingWorker fields, so it is assigned
   * before any of the worker's other own dependencies.
   */
  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NSClientV3Plugin> nsClientV3PluginProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<NSDeviceStatusHandler> nsDeviceStatusHandlerProvider;

  /**
   * Stores the eight providers; no dependency is created here.
   */
  public LoadDeviceStatusWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider, Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<NSClientV3Plugin> nsClientV3PluginProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<NSDeviceStatusHandler> nsDeviceStatusHandlerProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
    this.rxBusProvider = rxBusProvider;
    this.contextProvider = contextProvider;
    this.nsClientV3PluginProvider = nsClientV3PluginProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.nsDeviceStatusHandlerProvider = nsDeviceStatusHandlerProvider;
  }

  /**
   * Static factory with the constructor's argument order. Every Provider type differs, so
   * misordered arguments do not compile.
   */
  public static MembersInjector<LoadDeviceStatusWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider, Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<NSClientV3Plugin> nsClientV3PluginProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<NSDeviceStatusHandler> nsDeviceStatusHandlerProvider) {
    return new LoadDeviceStatusWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, dataWorkerStorageProvider, rxBusProvider, contextProvider, nsClientV3PluginProvider, dateUtilProvider, nsDeviceStatusHandlerProvider);
  }

  /**
   * Each provider is asked again on every call, so injecting two workers fetches each dependency
   * twice, and whether they share objects depends on the provider. If a get() throws, fields
   * assigned before it stay set and the later ones stay unchanged.
   */
  @Override
  public void injectMembers(LoadDeviceStatusWorker instance) {
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectContext(instance, contextProvider.get());
    injectNsClientV3Plugin(instance, nsClientV3PluginProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectNsDeviceStatusHandler(instance, nsDeviceStatusHandlerProvider.get());
  }

  /**
   * Writes one field directly with no null check. It can also be called on its own to set only the
   * storage.
   */
  public static void injectDataWorkerStorage(LoadDeviceStatusWorker instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }

  public static void injectRxBus(LoadDeviceStatusWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectContext(LoadDeviceStatusWorker instance, Context context) {
    instance.context = context;
  }

  public static void injectNsClientV3Plugin(LoadDeviceStatusWorker instance,
      NSClientV3Plugin nsClientV3Plugin) {
    instance.nsClientV3Plugin = nsClientV3Plugin;
  }

  public static void injectDateUtil(LoadDeviceStatusWorker instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  /**
   * This is the final assignment, so the handler is set only when all seven earlier provider calls
   * returned.
   */
  public static void injectNsDeviceStatusHandler(LoadDeviceStatusWorker instance,
      NSDeviceStatusHandler nsDeviceStatusHandler) {
    instance.nsDeviceStatusHandler = nsDeviceStatusHandler;
  }
}
