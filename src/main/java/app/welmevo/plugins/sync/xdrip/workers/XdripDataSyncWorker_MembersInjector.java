/*
 * Fills the injectable fields of an already-built XdripDataSyncWorker from five providers. The
 * providers are captured once, through the constructor or create, and each injectMembers call asks
 * every provider for a value again, so repeated injection may hand out fresh objects depending on
 * how each provider is bound. Two fields are set through LoggingWorker_MembersInjector helpers and
 * the remaining three through this class's own static setters.
 */
package app.welmevo.plugins.sync.xdrip.workers;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.plugins.sync.xdrip.DataSyncSelectorXdripImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XdripDataSyncWorker_MembersInjector implements MembersInjector<XdripDataSyncWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  /**
   * Typed to the concrete DataSyncSelectorXdripImpl, so the binding that supplies it must be for
   * that exact class.
   */
  private final Provider<DataSyncSelectorXdripImpl> dataSyncSelectorProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<RxBus> rxBusProvider;

  public XdripDataSyncWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataSyncSelectorXdripImpl> dataSyncSelectorProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<RxBus> rxBusProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dataSyncSelectorProvider = dataSyncSelectorProvider;
    this.activePluginProvider = activePluginProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<XdripDataSyncWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataSyncSelectorXdripImpl> dataSyncSelectorProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<RxBus> rxBusProvider) {
    return new XdripDataSyncWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, dataSyncSelectorProvider, activePluginProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(XdripDataSyncWorker instance) {
    // The two fields handled by LoggingWorker_MembersInjector are set first, then this worker's
    // own three, so a failing provider further down still leaves the logger and fabricPrivacy
    // fields in place.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectDataSyncSelector(instance, dataSyncSelectorProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * Plain field assignment with no null check; it needs the worker's field to be visible from this
   * package, and whatever is passed, null included, is stored as is.
   */
  public static void injectDataSyncSelector(XdripDataSyncWorker instance,
      DataSyncSelectorXdripImpl dataSyncSelector) {
    instance.dataSyncSelector = dataSyncSelector;
  }

  public static void injectActivePlugin(XdripDataSyncWorker instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectRxBus(XdripDataSyncWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
