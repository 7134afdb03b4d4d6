/*
 * Sets the dependencies of an existing XdripSourcePlugin.XdripSourceWorker. injectMembers passes
 * the logger and FabricPrivacy to LoggingWorker_MembersInjector. It then fills the worker's
 * plugin, repository and DataWorkerStorage fields through the static setters below. Unlike the
 * Poctech and Tomato worker injectors, it takes no HasAndroidInjector provider and sets no
 * injector field. Every provider is read only during injectMembers.
 */
package app.welmevo.plugins.source;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XdripSourcePlugin_XdripSourceWorker_MembersInjector implements MembersInjector<XdripSourcePlugin.XdripSourceWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<XdripSourcePlugin> xdripSourcePluginProvider;

  private final Provider<AppRepository> repositoryProvider;

  /**
   * Supplies the DataWorkerStorage the worker is given. This field is what sets this injector
   * apart from the other worker injectors in the package.
   */
  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  public XdripSourcePlugin_XdripSourceWorker_MembersInjector(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<XdripSourcePlugin> xdripSourcePluginProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.xdripSourcePluginProvider = xdripSourcePluginProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
  }

  public static MembersInjector<XdripSourcePlugin.XdripSourceWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<XdripSourcePlugin> xdripSourcePluginProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider) {
    return new XdripSourcePlugin_XdripSourceWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, xdripSourcePluginProvider, repositoryProvider, dataWorkerStorageProvider);
  }

  @Override
  public void injectMembers(XdripSourcePlugin.XdripSourceWorker instance) {
    // Five provider reads in fixed order, one per field. A worker injected twice ends up holding
    // the values from the second call.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectXdripSourcePlugin(instance, xdripSourcePluginProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
  }

  /**
   * Direct assignment with no null check, so a null plugin is stored as is. The two setters below
   * work the same way.
   */
  public static void injectXdripSourcePlugin(XdripSourcePlugin.XdripSourceWorker instance,
      XdripSourcePlugin xdripSourcePlugin) {
    instance.xdripSourcePlugin = xdripSourcePlugin;
  }

  public static void injectRepository(XdripSourcePlugin.XdripSourceWorker instance,
      AppRepository repository) {
    instance.repository = repository;
  }

  /**
   * Hands the worker its DataWorkerStorage reference. Because the setter is public and static,
   * this one field can be replaced without running a full injection.
   */
  public static void injectDataWorkerStorage(XdripSourcePlugin.XdripSourceWorker instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }
}
