/*
 * Fills the dependency fields of an EversensePlugin.EversenseWorker that already exists, through
 * Dagger's MembersInjector contract. Seven providers are held from construction. injectMembers
 * pulls one value from each provider and writes it into the worker. It first stores the logger and
 * FabricPrivacy through LoggingWorker_MembersInjector, then sets the five fields declared on the
 * worker itself. The public static inject methods each do one field write, so other code can set a
 * single field without a provider.
 */
package app.welmevo.plugins.source;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Provider;

public final class EversensePlugin_EversenseWorker_MembersInjector implements MembersInjector<EversensePlugin.EversenseWorker> {
  /**
   * Providers are stored instead of their values, so every injectMembers call asks each provider
   * again rather than reusing a value fetched earlier.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<EversensePlugin> eversensePluginProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<AppRepository> repositoryProvider;

  public EversensePlugin_EversenseWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<EversensePlugin> eversensePluginProvider, Provider<DateUtil> dateUtilProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<AppRepository> repositoryProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.injectorProvider = injectorProvider;
    this.eversensePluginProvider = eversensePluginProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static counterpart of the constructor that returns the injector typed as the MembersInjector
   * interface; its seven parameters must keep the constructor's order.
   */
  public static MembersInjector<EversensePlugin.EversenseWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<EversensePlugin> eversensePluginProvider,
      Provider<DateUtil> dateUtilProvider, Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<AppRepository> repositoryProvider) {
    return new EversensePlugin_EversenseWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, injectorProvider, eversensePluginProvider, dateUtilProvider, dataWorkerStorageProvider, repositoryProvider);
  }

  /**
   * Each provider's get() is called exactly once per call, in the order shown, with the
   * logging-worker fields filled first. The worker must be non-null, since the setters write
   * straight into its fields.
   */
  @Override
  public void injectMembers(EversensePlugin.EversenseWorker instance) {
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectInjector(instance, injectorProvider.get());
    injectEversensePlugin(instance, eversensePluginProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * A direct field write, which compiles only because the worker's injector field is not private
   * and this class shares its package; a repeat call overwrites the earlier value.
   */
  public static void injectInjector(EversensePlugin.EversenseWorker instance,
      HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectEversensePlugin(EversensePlugin.EversenseWorker instance,
      EversensePlugin eversensePlugin) {
    instance.eversensePlugin = eversensePlugin;
  }

  public static void injectDateUtil(EversensePlugin.EversenseWorker instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectDataWorkerStorage(EversensePlugin.EversenseWorker instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }

  public static void injectRepository(EversensePlugin.EversenseWorker instance,
      AppRepository repository) {
    instance.repository = repository;
  }
}
