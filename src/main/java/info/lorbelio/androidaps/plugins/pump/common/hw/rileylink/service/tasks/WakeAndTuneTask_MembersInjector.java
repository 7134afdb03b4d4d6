/*
 * Fills the activePlugin and rxBus fields of an existing WakeAndTuneTask from two stored
 * providers. injectMembers calls each provider's get once. It first sets activePlugin through the
 * shared ServiceTask_MembersInjector setter, which this task can be passed to because it is a
 * ServiceTask, then sets rxBus through the setter declared here.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WakeAndTuneTask_MembersInjector implements MembersInjector<WakeAndTuneTask> {
  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<RxBus> rxBusProvider;

  public WakeAndTuneTask_MembersInjector(Provider<ActivePlugin> activePluginProvider,
      Provider<RxBus> rxBusProvider) {
    this.activePluginProvider = activePluginProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<WakeAndTuneTask> create(Provider<ActivePlugin> activePluginProvider,
      Provider<RxBus> rxBusProvider) {
    return new WakeAndTuneTask_MembersInjector(activePluginProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(WakeAndTuneTask instance) {
    ServiceTask_MembersInjector.injectActivePlugin(instance, activePluginProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * Writes the field directly with no null check.
   */
  public static void injectRxBus(WakeAndTuneTask instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
