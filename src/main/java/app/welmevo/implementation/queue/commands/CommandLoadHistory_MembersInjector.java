/*
 * Fills in a CommandLoadHistory's logger, resource helper and active plugin once it exists, per
 * Dagger's MembersInjector interface. Three providers are stored at construction and consulted
 * only inside injectMembers. That method reads each provider once and assigns the results: the
 * fields that commands share go through Command_MembersInjector, and the plugin is set by the
 * static setter.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Command_MembersInjector;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandLoadHistory_MembersInjector implements MembersInjector<CommandLoadHistory> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  public CommandLoadHistory_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<CommandLoadHistory> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    return new CommandLoadHistory_MembersInjector(aapsLoggerProvider, rhProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(CommandLoadHistory instance) {
    // The shared logger and resource helper fields belong to the common command type, so they are
    // set by Command_MembersInjector's helpers rather than assigned here. Only activePlugin is
    // written by this class.
    Command_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Command_MembersInjector.injectRh(instance, rhProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  public static void injectActivePlugin(CommandLoadHistory instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
