/*
 * Fills in the dependency fields of a PrepareTemporaryTargetDataWorker that already exists, under
 * Dagger's MembersInjector contract. The constructor, or the static create factory, stores nine
 * javax.inject Providers. Each call to injectMembers asks every Provider for a value and writes it
 * into the worker. The logger and FabricPrivacy values go through LoggingWorker_MembersInjector.
 * The other seven go through this class's static setters, which assign the worker's fields
 * directly, so those fields must be visible from this package and cannot be final.
 */
package app.welmevo.workflow;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepareTemporaryTargetDataWorker_MembersInjector implements MembersInjector<PrepareTemporaryTargetDataWorker> {
  /**
   * Providers are kept exactly as passed, with no null check. A null Provider fails only later,
   * with a NullPointerException, when injectMembers calls get on it.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<Loop> loopProvider;

  private final Provider<RxBus> rxBusProvider;

  public PrepareTemporaryTargetDataWorker_MembersInjector(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<ResourceHelper> rhProvider, Provider<AppRepository> repositoryProvider,
      Provider<Loop> loopProvider, Provider<RxBus> rxBusProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.rhProvider = rhProvider;
    this.repositoryProvider = repositoryProvider;
    this.loopProvider = loopProvider;
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * Does the same as calling the constructor, but returns the instance typed as MembersInjector.
   * The parameter types all differ, so passing them in the wrong order fails to compile rather
   * than swapping dependencies silently.
   */
  public static MembersInjector<PrepareTemporaryTargetDataWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<ResourceHelper> rhProvider, Provider<AppRepository> repositoryProvider,
      Provider<Loop> loopProvider, Provider<RxBus> rxBusProvider) {
    return new PrepareTemporaryTargetDataWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, dataWorkerStorageProvider, profileFunctionProvider, profileUtilProvider, rhProvider, repositoryProvider, loopProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(PrepareTemporaryTargetDataWorker instance) {
    // Each injection calls get again on every Provider, nine calls per worker. Whether two workers
    // share one logger or get separate ones depends on how each binding is scoped, not on this
    // class. The two fields handled by LoggingWorker_MembersInjector are written before the
    // worker's own seven.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
    injectRh(instance, rhProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectLoop(instance, loopProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * Being static, these setters need no injector instance, so other injectors can reuse them, as
   * this class reuses LoggingWorker_MembersInjector. Each call overwrites the field, so a repeated
   * call keeps only the last value, and a null argument is stored without a check.
   */
  public static void injectDataWorkerStorage(PrepareTemporaryTargetDataWorker instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }

  public static void injectProfileFunction(PrepareTemporaryTargetDataWorker instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectProfileUtil(PrepareTemporaryTargetDataWorker instance,
      ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }

  public static void injectRh(PrepareTemporaryTargetDataWorker instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectRepository(PrepareTemporaryTargetDataWorker instance,
      AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectLoop(PrepareTemporaryTargetDataWorker instance, Loop loop) {
    instance.loop = loop;
  }

  public static void injectRxBus(PrepareTemporaryTargetDataWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
