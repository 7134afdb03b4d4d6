/*
 * Fills an NSClientAddAckWorker's dependencies from seven stored providers each time injectMembers
 * is called. The logger and FabricPrivacy values go through LoggingWorker_MembersInjector's static
 * setters, so the code that serves that shared worker type sets those two fields. This class's own
 * setters write the remaining five: DataWorkerStorage, RxBus, AapsSchedulers, SP and
 * StoreDataForDb.
 */
package app.welmevo.plugins.sync.nsclient.workers;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NSClientAddAckWorker_MembersInjector implements MembersInjector<NSClientAddAckWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<SP> spProvider;

  private final Provider<StoreDataForDb> storeDataForDbProvider;

  /**
   * Only stores the seven providers; none is called here, so a provider that would fail is found
   * only at injection time.
   */
  public NSClientAddAckWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider, Provider<RxBus> rxBusProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<SP> spProvider,
      Provider<StoreDataForDb> storeDataForDbProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.spProvider = spProvider;
    this.storeDataForDbProvider = storeDataForDbProvider;
  }

  public static MembersInjector<NSClientAddAckWorker> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider, Provider<RxBus> rxBusProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<SP> spProvider,
      Provider<StoreDataForDb> storeDataForDbProvider) {
    return new NSClientAddAckWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, dataWorkerStorageProvider, rxBusProvider, aapsSchedulersProvider, spProvider, storeDataForDbProvider);
  }

  /**
   * Sets the two shared fields first, then the worker's own; each provider is asked once per call,
   * and an exception from any get leaves the later fields unchanged.
   */
  @Override
  public void injectMembers(NSClientAddAckWorker instance) {
    // Handing the worker to LoggingWorker_MembersInjector compiles only because those setters
    // accept this worker type, so changing that relationship breaks these two lines.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectSp(instance, spProvider.get());
    injectStoreDataForDb(instance, storeDataForDbProvider.get());
  }

  /**
   * Static so other code can set this field on its own; it writes the value with no null check.
   */
  public static void injectDataWorkerStorage(NSClientAddAckWorker instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }

  public static void injectRxBus(NSClientAddAckWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAapsSchedulers(NSClientAddAckWorker instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectSp(NSClientAddAckWorker instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectStoreDataForDb(NSClientAddAckWorker instance,
      StoreDataForDb storeDataForDb) {
    instance.storeDataForDb = storeDataForDb;
  }
}
