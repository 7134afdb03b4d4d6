/*
 * Sets the activePlugin field of any ServiceTask from one stored provider. The static
 * injectActivePlugin is also called by the injectors of DiscoverGattServicesTask,
 * InitializePumpManagerTask, ResetRileyLinkConfigurationTask and WakeAndTuneTask, so changing how
 * this field is written affects all four.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks;

import app.welmevo.core.interfaces.plugin.ActivePlugin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceTask_MembersInjector implements MembersInjector<ServiceTask> {
  private final Provider<ActivePlugin> activePluginProvider;

  public ServiceTask_MembersInjector(Provider<ActivePlugin> activePluginProvider) {
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<ServiceTask> create(Provider<ActivePlugin> activePluginProvider) {
    return new ServiceTask_MembersInjector(activePluginProvider);
  }

  @Override
  public void injectMembers(ServiceTask instance) {
    injectActivePlugin(instance, activePluginProvider.get());
  }

  public static void injectActivePlugin(ServiceTask instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
