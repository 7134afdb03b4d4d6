/*
 * Fills the activePlugin, rxBus and rfSpy fields of an existing ResetRileyLinkConfigurationTask
 * from three stored providers. injectMembers calls each provider's get once. It sets activePlugin
 * through the shared ServiceTask_MembersInjector setter, which any ServiceTask accepts, and sets
 * the other two with the static setters declared here.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RFSpy;

import javax.inject.Provider;

public final class ResetRileyLinkConfigurationTask_MembersInjector implements MembersInjector<ResetRileyLinkConfigurationTask> {
  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<RFSpy> rfSpyProvider;

  public ResetRileyLinkConfigurationTask_MembersInjector(
      Provider<ActivePlugin> activePluginProvider, Provider<RxBus> rxBusProvider,
      Provider<RFSpy> rfSpyProvider) {
    this.activePluginProvider = activePluginProvider;
    this.rxBusProvider = rxBusProvider;
    this.rfSpyProvider = rfSpyProvider;
  }

  public static MembersInjector<ResetRileyLinkConfigurationTask> create(
      Provider<ActivePlugin> activePluginProvider, Provider<RxBus> rxBusProvider,
      Provider<RFSpy> rfSpyProvider) {
    return new ResetRileyLinkConfigurationTask_MembersInjector(activePluginProvider, rxBusProvider, rfSpyProvider);
  }

  @Override
  public void injectMembers(ResetRileyLinkConfigurationTask instance) {
    ServiceTask_MembersInjector.injectActivePlugin(instance, activePluginProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRfSpy(instance, rfSpyProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null argument leaves rxBus null.
   */
  public static void injectRxBus(ResetRileyLinkConfigurationTask instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRfSpy(ResetRileyLinkConfigurationTask instance, RFSpy rfSpy) {
    instance.rfSpy = rfSpy;
  }
}
