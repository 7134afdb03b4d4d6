/*
 * Injects the logger, resource helper and active plugin into an already constructed
 * CommandStopPump. The code matches the start-pump injector except for the target type.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Command_MembersInjector;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandStopPump_MembersInjector implements MembersInjector<CommandStopPump> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  /**
   * Held as a provider, so the active plugin is looked up on each injectMembers call rather than
   * once when the injector is built.
   */
  private final Provider<ActivePlugin> activePluginProvider;

  public CommandStopPump_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<CommandStopPump> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    return new CommandStopPump_MembersInjector(aapsLoggerProvider, rhProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(CommandStopPump instance) {
    Command_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Command_MembersInjector.injectRh(instance, rhProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  /**
   * Public and static, so it can be called with just the target and a value, the way this class
   * calls Command_MembersInjector's setters. The value is stored unchecked.
   */
  public static void injectActivePlugin(CommandStopPump instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
