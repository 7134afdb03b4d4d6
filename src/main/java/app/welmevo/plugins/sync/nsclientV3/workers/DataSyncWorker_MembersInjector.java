/*
 * Fills the dependency fields of a DataSyncWorker from six Providers that the constructor stores
 * and only injectMembers calls. The logger and FabricPrivacy fields are assigned through
 * LoggingWorker_MembersInjector's static methods. The selector, active plugin, RxBus and
 * NSClientV3Plugin fields are assigned by this class's own static inject methods.
 */
package app.welmevo.plugins.sync.nsclientV3.workers;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.plugins.sync.nsclientV3.DataSyncSelectorV3;
import app.welmevo.plugins.sync.nsclientV3.NSClientV3Plugin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataSyncWorker_MembersInjector implements MembersInjector<DataSyncWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DataSyncSelectorV3> dataSyncSelectorV3Provider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<NSClientV3Plugin> nsClientV3PluginProvider;

  /**
   * Stores the six providers without calling any of them.
   */
  public DataSyncWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataSyncSelectorV3> dataSyncSelectorV3Provider,
      Provider<ActivePlugin> activePluginProvider, Provider<RxBus> rxBusProvider,
      Provider<NSClientV3Plugin> nsClientV3PluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dataSyncSelectorV3Provider = dataSyncSelectorV3Provider;
    this.activePluginProvider = activePluginProvider;
    this.rxBusProvider = rxBusProvider;
    this.nsClientV3PluginProvider = nsClientV3PluginProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<DataSyncWorker> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataSyncSelectorV3> dataSyncSelectorV3Provider,
      Provider<ActivePlugin> activePluginProvider, Provider<RxBus> rxBusProvider,
      Provider<NSClientV3Plugin> nsClientV3PluginProvider) {
    return new DataSyncWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, dataSyncSelectorV3Provider, activePluginProvider, rxBusProvider, nsClientV3PluginProvider);
  }

  /**
   * The two LoggingWorker_MembersInjector calls come first, so the logger and FabricPrivacy fields
   * are set before the sync-specific ones. A get() that throws later in the list leaves those two
   * assigned and the rest unchanged.
   */
  @Override
  public void injectMembers(DataSyncWorker instance) {
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectDataSyncSelectorV3(instance, dataSyncSelectorV3Provider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectNsClientV3Plugin(instance, nsClientV3PluginProvider.get());
  }

  /**
   * Like the other static setters, writes one field with no null check. It can be called alone to
   * replace the selector without touching the other fields.
   */
  public static void injectDataSyncSelectorV3(DataSyncWorker instance,
      DataSyncSelectorV3 dataSyncSelectorV3) {
    instance.dataSyncSelectorV3 = dataSyncSelectorV3;
  }

  public static void injectActivePlugin(DataSyncWorker instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectRxBus(DataSyncWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectNsClientV3Plugin(DataSyncWorker instance,
      NSClientV3Plugin nsClientV3Plugin) {
    instance.nsClientV3Plugin = nsClientV3Plugin;
  }
}
