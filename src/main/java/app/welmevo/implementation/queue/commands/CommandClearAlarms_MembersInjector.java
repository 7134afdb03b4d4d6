/*
 * Injects the logger, resource helper and active plugin into a CommandClearAlarms after
 * construction, following Dagger's MembersInjector contract. Three providers are captured up front
 * and read only inside injectMembers. The fields shared by all commands are written through
 * Command_MembersInjector, and the plugin is written by this class's static setter.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Command_MembersInjector;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandClearAlarms_MembersInjector implements MembersInjector<CommandClearAlarms> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  public CommandClearAlarms_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<CommandClearAlarms> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    return new CommandClearAlarms_MembersInjector(aapsLoggerProvider, rhProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(CommandClearAlarms instance) {
    Command_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Command_MembersInjector.injectRh(instance, rhProvider.get());
    // The plugin is assigned last, after the shared fields. Calling injectMembers again on the
    // same instance reads all three providers again and overwrites each field with what they
    // return.
    injectActivePlugin(instance, activePluginProvider.get());
  }

  public static void injectActivePlugin(CommandClearAlarms instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
