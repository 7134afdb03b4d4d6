/*
 * Injects the logger, resource helper and active plugin into an already constructed
 * CommandStartPump. It has the same shape as the stop-pump injector: providers kept at
 * construction, values fetched in injectMembers and written through static setters.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Command_MembersInjector;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandStartPump_MembersInjector implements MembersInjector<CommandStartPump> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  public CommandStartPump_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
  }

  /**
   * Equivalent to calling the constructor, but hands the injector back typed as a MembersInjector
   * for CommandStartPump.
   */
  public static MembersInjector<CommandStartPump> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    return new CommandStartPump_MembersInjector(aapsLoggerProvider, rhProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(CommandStartPump instance) {
    Command_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Command_MembersInjector.injectRh(instance, rhProvider.get());
    // The active plugin is set last, after the two shared fields, so a failing plugin provider
    // leaves the logger and resource helper already assigned.
    injectActivePlugin(instance, activePluginProvider.get());
  }

  public static void injectActivePlugin(CommandStartPump instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
