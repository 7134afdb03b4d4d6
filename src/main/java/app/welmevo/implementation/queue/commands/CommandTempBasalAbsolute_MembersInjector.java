/*
 * Supplies an already constructed CommandTempBasalAbsolute with its logger, resource helper and
 * active plugin. The constructor only stores the three providers; nothing is resolved until
 * injectMembers asks each one for a value.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Command_MembersInjector;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandTempBasalAbsolute_MembersInjector implements MembersInjector<CommandTempBasalAbsolute> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  public CommandTempBasalAbsolute_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<CommandTempBasalAbsolute> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<ActivePlugin> activePluginProvider) {
    return new CommandTempBasalAbsolute_MembersInjector(aapsLoggerProvider, rhProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(CommandTempBasalAbsolute instance) {
    // The shared fields go through Command_MembersInjector first, then the active plugin. A null
    // from any provider is stored without complaint.
    Command_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Command_MembersInjector.injectRh(instance, rhProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  /**
   * Writes activePlugin straight into the field, so the field must not be private, and each
   * injection replaces any value already there.
   */
  public static void injectActivePlugin(CommandTempBasalAbsolute instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
