/*
 * Fills the dependency fields of a PrepareBgDataWorker from seven javax.inject providers. The
 * providers are captured once, through the constructor or create, and nothing is resolved until
 * injectMembers runs. That method calls get() on each provider and writes the result straight into
 * the worker. The logger and privacy fields go through the shared LoggingWorker_MembersInjector
 * helpers, and the other five go through the static inject methods here, which other code can also
 * call to set a single field.
 */
package app.welmevo.workflow;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepareBgDataWorker_MembersInjector implements MembersInjector<PrepareBgDataWorker> {
  /**
   * Each field holds a provider rather than a value, so a dependency is looked up on every
   * injection. Whether two workers receive the same object depends on how that provider is bound.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DefaultValueHelper> defaultValueHelperProvider;

  private final Provider<AppRepository> repositoryProvider;

  public PrepareBgDataWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<ResourceHelper> rhProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<AppRepository> repositoryProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.rhProvider = rhProvider;
    this.defaultValueHelperProvider = defaultValueHelperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static factory taking the same seven providers, in the same order, as the constructor it
   * forwards to.
   */
  public static MembersInjector<PrepareBgDataWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<ResourceHelper> rhProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<AppRepository> repositoryProvider) {
    return new PrepareBgDataWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, dataWorkerStorageProvider, profileUtilProvider, rhProvider, defaultValueHelperProvider, repositoryProvider);
  }

  /**
   * One call makes seven get() calls in a fixed order, the two shared logging fields first and
   * then the worker's own, so injecting three workers makes twenty-one calls. No null check is
   * made, so a provider that returns null leaves that field null.
   */
  @Override
  public void injectMembers(PrepareBgDataWorker instance) {
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
    injectRh(instance, rhProvider.get());
    injectDefaultValueHelper(instance, defaultValueHelperProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Plain field assignment, so the worker's field must be visible from this package. It overwrites
   * any value already there.
   */
  public static void injectDataWorkerStorage(PrepareBgDataWorker instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }

  public static void injectProfileUtil(PrepareBgDataWorker instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }

  public static void injectRh(PrepareBgDataWorker instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectDefaultValueHelper(PrepareBgDataWorker instance,
      DefaultValueHelper defaultValueHelper) {
    instance.defaultValueHelper = defaultValueHelper;
  }

  public static void injectRepository(PrepareBgDataWorker instance, AppRepository repository) {
    instance.repository = repository;
  }
}
