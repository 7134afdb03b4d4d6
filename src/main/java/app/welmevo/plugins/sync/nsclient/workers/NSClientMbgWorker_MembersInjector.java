/*
 * Fills an NSClientMbgWorker's six dependency fields from stored providers whenever injectMembers
 * runs. The logger and FabricPrivacy go through LoggingWorker_MembersInjector's setters. The
 * DataWorkerStorage, SP, Config and StoreDataForDb values use the static setters here, and each
 * call asks every provider again.
 */
package app.welmevo.plugins.sync.nsclient.workers;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NSClientMbgWorker_MembersInjector implements MembersInjector<NSClientMbgWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<SP> spProvider;

  private final Provider<Config> configProvider;

  private final Provider<StoreDataForDb> storeDataForDbProvider;

  /**
   * Only stores the providers without null checks; values are fetched later, once per
   * injectMembers call.
   */
  public NSClientMbgWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider, Provider<SP> spProvider,
      Provider<Config> configProvider, Provider<StoreDataForDb> storeDataForDbProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
    this.spProvider = spProvider;
    this.configProvider = configProvider;
    this.storeDataForDbProvider = storeDataForDbProvider;
  }

  public static MembersInjector<NSClientMbgWorker> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider, Provider<SP> spProvider,
      Provider<Config> configProvider, Provider<StoreDataForDb> storeDataForDbProvider) {
    return new NSClientMbgWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, dataWorkerStorageProvider, spProvider, configProvider, storeDataForDbProvider);
  }

  /**
   * Sets the shared logging fields first, then DataWorkerStorage, SP, Config and StoreDataForDb; a
   * failing get leaves the remaining fields as they were.
   */
  @Override
  public void injectMembers(NSClientMbgWorker instance) {
    // The worker must be accepted by LoggingWorker_MembersInjector's setters, so these fields are
    // filled by that type's code and not by setters in this class.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
    injectSp(instance, spProvider.get());
    injectConfig(instance, configProvider.get());
    injectStoreDataForDb(instance, storeDataForDbProvider.get());
  }

  public static void injectDataWorkerStorage(NSClientMbgWorker instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }

  public static void injectSp(NSClientMbgWorker instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectConfig(NSClientMbgWorker instance, Config config) {
    instance.config = config;
  }

  /**
   * Assigns directly with no null check, so code outside injectMembers can set this one field on
   * its own.
   */
  public static void injectStoreDataForDb(NSClientMbgWorker instance,
      StoreDataForDb storeDataForDb) {
    instance.storeDataForDb = storeDataForDb;
  }
}
