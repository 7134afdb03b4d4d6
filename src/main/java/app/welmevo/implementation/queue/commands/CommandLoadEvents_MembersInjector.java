/*
 * Gives a CommandLoadEvents its logger, resource helper and active plugin after construction,
 * using Dagger's MembersInjector contract. The constructor only keeps three providers.
 * injectMembers resolves each provider once per call and assigns the values, with the two shared
 * fields set through Command_MembersInjector and the plugin through the setter below.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Command_MembersInjector;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandLoadEvents_MembersInjector implements MembersInjector<CommandLoadEvents> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  public CommandLoadEvents_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<CommandLoadEvents> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    return new CommandLoadEvents_MembersInjector(aapsLoggerProvider, rhProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(CommandLoadEvents instance) {
    Command_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Command_MembersInjector.injectRh(instance, rhProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  /**
   * This is a direct write into the package-visible field, with no check on the argument. Passing
   * null leaves activePlugin null, and a second call replaces whatever value was there before.
   */
  public static void injectActivePlugin(CommandLoadEvents instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
