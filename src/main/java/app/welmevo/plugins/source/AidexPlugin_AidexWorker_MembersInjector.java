/*
 * Fills the injected fields of an already-constructed AidexPlugin.AidexWorker. The five providers
 * are stored at construction. injectMembers then draws one value from each and writes them into
 * the worker: first the logger and FabricPrivacy fields through LoggingWorker_MembersInjector,
 * then the plugin, repository and worker-storage fields through the static helpers below. Because
 * the worker is created elsewhere, these fields are set only when injectMembers is called on it.
 */
package app.welmevo.plugins.source;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AidexPlugin_AidexWorker_MembersInjector implements MembersInjector<AidexPlugin.AidexWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<AidexPlugin> aidexPluginProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  public AidexPlugin_AidexWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<AidexPlugin> aidexPluginProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.aidexPluginProvider = aidexPluginProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
  }

  public static MembersInjector<AidexPlugin.AidexWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<AidexPlugin> aidexPluginProvider, Provider<AppRepository> repositoryProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider) {
    return new AidexPlugin_AidexWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, aidexPluginProvider, repositoryProvider, dataWorkerStorageProvider);
  }

  @Override
  public void injectMembers(AidexPlugin.AidexWorker instance) {
    // These two fields belong to LoggingWorker, so their setters are reused from that class's
    // injector rather than repeated here; the superclass fields are written before the worker's
    // own.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    // Each provider is asked once per injectMembers call, so injecting two workers queries every
    // provider twice; whether they receive the same objects depends on the providers.
    injectAidexPlugin(instance, aidexPluginProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
  }

  /**
   * A plain field write, as are the two helpers below. The worker's field must be visible from
   * this package for this to compile, and calling it again simply replaces the previous value.
   */
  public static void injectAidexPlugin(AidexPlugin.AidexWorker instance, AidexPlugin aidexPlugin) {
    instance.aidexPlugin = aidexPlugin;
  }

  public static void injectRepository(AidexPlugin.AidexWorker instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectDataWorkerStorage(AidexPlugin.AidexWorker instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }
}
