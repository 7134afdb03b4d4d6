/*
 * Completes a CommandCustomCommand after it is built by filling its logger, resource helper and
 * active plugin fields, per Dagger's MembersInjector interface. The injector holds three providers
 * and does nothing with them until injectMembers. That method reads each provider once and assigns
 * the values, the shared two through Command_MembersInjector and the plugin through the setter
 * below.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Command_MembersInjector;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandCustomCommand_MembersInjector implements MembersInjector<CommandCustomCommand> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  /**
   * Stores the providers as given, with no null checks and no calls to get. Whatever they return
   * is decided only when injectMembers runs, not when the injector is created.
   */
  public CommandCustomCommand_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<CommandCustomCommand> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    return new CommandCustomCommand_MembersInjector(aapsLoggerProvider, rhProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(CommandCustomCommand instance) {
    Command_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Command_MembersInjector.injectRh(instance, rhProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  public static void injectActivePlugin(CommandCustomCommand instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
