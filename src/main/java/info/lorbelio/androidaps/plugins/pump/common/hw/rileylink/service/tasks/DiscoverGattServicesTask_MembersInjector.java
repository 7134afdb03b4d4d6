/*
 * Fills the two dependency fields of an existing DiscoverGattServicesTask. injectMembers takes one
 * value from each provider. It sets activePlugin through ServiceTask_MembersInjector, whose setter
 * takes a ServiceTask, so the task is passed as one. It then sets aapsLogger through its own
 * static setter.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverGattServicesTask_MembersInjector implements MembersInjector<DiscoverGattServicesTask> {
  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  public DiscoverGattServicesTask_MembersInjector(Provider<ActivePlugin> activePluginProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    this.activePluginProvider = activePluginProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  public static MembersInjector<DiscoverGattServicesTask> create(
      Provider<ActivePlugin> activePluginProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    return new DiscoverGattServicesTask_MembersInjector(activePluginProvider, aapsLoggerProvider);
  }

  @Override
  public void injectMembers(DiscoverGattServicesTask instance) {
    ServiceTask_MembersInjector.injectActivePlugin(instance, activePluginProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
  }

  /**
   * Writes the field directly with no null check. It is the only setter this class declares for
   * the task.
   */
  public static void injectAapsLogger(DiscoverGattServicesTask instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }
}
