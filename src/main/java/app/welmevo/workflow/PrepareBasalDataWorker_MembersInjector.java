/*
 * Fills six fields on an existing PrepareBasalDataWorker. injectMembers resolves each of the six
 * providers once per call. It sets the logger and FabricPrivacy through
 * LoggingWorker_MembersInjector's static methods, then sets dataWorkerStorage, profileFunction, rh
 * and rxBus through this class's own methods. Each of those static methods is one field assignment
 * and can be called alone to set a single dependency.
 */
package app.welmevo.workflow;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepareBasalDataWorker_MembersInjector implements MembersInjector<PrepareBasalDataWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * The six Provider type arguments are all distinct, so a misordered call is a compile error. The
   * references are only stored, and nothing is resolved until injectMembers runs.
   */
  public PrepareBasalDataWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ResourceHelper> rhProvider,
      Provider<RxBus> rxBusProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.rhProvider = rhProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<PrepareBasalDataWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ResourceHelper> rhProvider,
      Provider<RxBus> rxBusProvider) {
    return new PrepareBasalDataWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, dataWorkerStorageProvider, profileFunctionProvider, rhProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(PrepareBasalDataWorker instance) {
    // If any get() throws, the fields after it stay unset. For example, if rhProvider fails, the
    // logger, FabricPrivacy, dataWorkerStorage and profileFunction are set, but rh and rxBus are
    // not.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectRh(instance, rhProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectDataWorkerStorage(PrepareBasalDataWorker instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }

  public static void injectProfileFunction(PrepareBasalDataWorker instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  /**
   * This writes the field rh directly, so that field must stay non-private in
   * PrepareBasalDataWorker. A null argument is stored as given.
   */
  public static void injectRh(PrepareBasalDataWorker instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  /**
   * This is the last step of injectMembers. After it returns, all six fields are set for this
   * worker.
   */
  public static void injectRxBus(PrepareBasalDataWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
