/*
 * Fills in the dependency fields of an UpdateIobCobSensWorker once it exists, under Dagger's
 * MembersInjector contract. The constructor or create stores four Providers. injectMembers then
 * pulls a value from each and assigns it: the logger and FabricPrivacy through
 * LoggingWorker_MembersInjector, and RxBus and ActivePlugin through this class's static setters,
 * which write the worker's fields directly.
 */
package app.welmevo.workflow;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateIobCobSensWorker_MembersInjector implements MembersInjector<UpdateIobCobSensWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  public UpdateIobCobSensWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<RxBus> rxBusProvider,
      Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.rxBusProvider = rxBusProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<UpdateIobCobSensWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<RxBus> rxBusProvider, Provider<ActivePlugin> activePluginProvider) {
    return new UpdateIobCobSensWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, rxBusProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(UpdateIobCobSensWorker instance) {
    // Each injection repeats all four get calls. A null Provider passed at construction fails here
    // with a NullPointerException, not earlier. The inherited fields are set before the worker's
    // own two.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  /**
   * Being static, these setters work without an injector instance and can be reused by other
   * injectors. A second call simply replaces the field, and null is not rejected.
   */
  public static void injectRxBus(UpdateIobCobSensWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectActivePlugin(UpdateIobCobSensWorker instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
