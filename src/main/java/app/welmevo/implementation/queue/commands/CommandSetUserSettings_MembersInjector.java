/*
 * Fills the three dependencies of an already constructed CommandSetUserSettings. The logger and
 * resource helper go through Command_MembersInjector's shared setters, and the active plugin
 * through the static setter declared here.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Command_MembersInjector;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandSetUserSettings_MembersInjector implements MembersInjector<CommandSetUserSettings> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  /**
   * Only the active plugin is specific to this command; the other two providers feed setters
   * shared by the command injectors.
   */
  private final Provider<ActivePlugin> activePluginProvider;

  public CommandSetUserSettings_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<CommandSetUserSettings> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<ActivePlugin> activePluginProvider) {
    return new CommandSetUserSettings_MembersInjector(aapsLoggerProvider, rhProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(CommandSetUserSettings instance) {
    // Each call asks the providers for their values again, so re-injecting an instance overwrites
    // all three fields with whatever the providers now return.
    Command_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Command_MembersInjector.injectRh(instance, rhProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so activePlugin must be visible to this
   * package.
   */
  public static void injectActivePlugin(CommandSetUserSettings instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
