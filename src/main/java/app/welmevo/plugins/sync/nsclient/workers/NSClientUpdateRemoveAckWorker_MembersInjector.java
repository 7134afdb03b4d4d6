/*
 * Fills the injectable fields of an already constructed NSClientUpdateRemoveAckWorker from five
 * Dagger providers. The constructor or create stores the providers, and injectMembers later asks
 * each one for a value and writes it into the worker. The logger and privacy fields go through
 * LoggingWorker_MembersInjector, and the remaining three are set here. Each static inject method
 * writes a single field, so it can be reused without building an injector.
 */
package app.welmevo.plugins.sync.nsclient.workers;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NSClientUpdateRemoveAckWorker_MembersInjector implements MembersInjector<NSClientUpdateRemoveAckWorker> {
  /**
   * The fields hold providers rather than values, so each injectMembers call resolves anew;
   * whether the same object comes back each time is up to the provider's own scoping.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  public NSClientUpdateRemoveAckWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<RxBus> rxBusProvider, Provider<AapsSchedulers> aapsSchedulersProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
  }

  public static MembersInjector<NSClientUpdateRemoveAckWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider, Provider<RxBus> rxBusProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    return new NSClientUpdateRemoveAckWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, dataWorkerStorageProvider, rxBusProvider, aapsSchedulersProvider);
  }

  @Override
  public void injectMembers(NSClientUpdateRemoveAckWorker instance) {
    // The two LoggingWorker fields are written first, through that class's static setters, then
    // the worker's own three. Each provider's get is called once per call, and an exception from
    // any of them stops injection with the later fields left unset.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
  }

  public static void injectDataWorkerStorage(NSClientUpdateRemoveAckWorker instance,
      DataWorkerStorage dataWorkerStorage) {
    // Because the field is assigned directly, dataWorkerStorage, rxBus and aapsSchedulers must be
    // visible from this package on the worker, so they cannot be private there.
    instance.dataWorkerStorage = dataWorkerStorage;
  }

  public static void injectRxBus(NSClientUpdateRemoveAckWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAapsSchedulers(NSClientUpdateRemoveAckWorker instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }
}
