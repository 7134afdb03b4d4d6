/*
 * Fills the four injected fields of SmsCommunicatorPlugin.SmsCommunicatorWorker, the worker class
 * nested in the SMS plugin. Two of the fields belong to its LoggingWorker base and are set through
 * that base's injector; the plugin and DataWorkerStorage are set through the static setters here.
 * create builds the injector from four Providers, and injectMembers resolves them in order each
 * time a worker is injected.
 */
package app.welmevo.plugins.main.general.smsCommunicator;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsCommunicatorPlugin_SmsCommunicatorWorker_MembersInjector implements MembersInjector<SmsCommunicatorPlugin.SmsCommunicatorWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<SmsCommunicatorPlugin> smsCommunicatorPluginProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  /**
   * Holds the Providers unresolved, so creating this injector does not require the plugin or the
   * storage to exist yet.
   */
  public SmsCommunicatorPlugin_SmsCommunicatorWorker_MembersInjector(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<SmsCommunicatorPlugin> smsCommunicatorPluginProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.smsCommunicatorPluginProvider = smsCommunicatorPluginProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
  }

  public static MembersInjector<SmsCommunicatorPlugin.SmsCommunicatorWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<SmsCommunicatorPlugin> smsCommunicatorPluginProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider) {
    return new SmsCommunicatorPlugin_SmsCommunicatorWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, smsCommunicatorPluginProvider, dataWorkerStorageProvider);
  }

  @Override
  public void injectMembers(SmsCommunicatorPlugin.SmsCommunicatorWorker instance) {
    // Base-class fields go first, the same base-first order the fragment injector uses, so the
    // logger and privacy helper are set before the worker's own fields.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    // The plugin comes from a Provider, so the worker gets whatever plugin object the binding
    // returns at injection time, not one fixed when this injector was created.
    injectSmsCommunicatorPlugin(instance, smsCommunicatorPluginProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
  }

  public static void injectSmsCommunicatorPlugin(
      SmsCommunicatorPlugin.SmsCommunicatorWorker instance,
      SmsCommunicatorPlugin smsCommunicatorPlugin) {
    instance.smsCommunicatorPlugin = smsCommunicatorPlugin;
  }

  public static void injectDataWorkerStorage(
      SmsCommunicatorPlugin.SmsCommunicatorWorker instance, DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }
}
