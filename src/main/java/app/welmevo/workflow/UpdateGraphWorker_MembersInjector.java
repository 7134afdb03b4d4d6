/*
 * Fills in the dependency fields of an UpdateGraphWorker after construction, under Dagger's
 * MembersInjector contract. Four Providers are captured once and read on every injectMembers call.
 * The logger and FabricPrivacy values go through LoggingWorker_MembersInjector, while RxBus and
 * ActivePlugin are written by this class's static setters directly into the worker's fields.
 */
package app.welmevo.workflow;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateGraphWorker_MembersInjector implements MembersInjector<UpdateGraphWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  public UpdateGraphWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<RxBus> rxBusProvider,
      Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.rxBusProvider = rxBusProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<UpdateGraphWorker> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<RxBus> rxBusProvider,
      Provider<ActivePlugin> activePluginProvider) {
    return new UpdateGraphWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, rxBusProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(UpdateGraphWorker instance) {
    // get is called again on each of the four Providers for every worker injected, so binding
    // scope decides whether workers share instances. The two fields handled by
    // LoggingWorker_MembersInjector are assigned before rxBus and activePlugin.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  /**
   * Static, so other injectors can reuse these setters. Each call overwrites the field, and a null
   * argument is stored without a check.
   */
  public static void injectRxBus(UpdateGraphWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectActivePlugin(UpdateGraphWorker instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
