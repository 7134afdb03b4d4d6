/*
 * Injects the logger, resource helper and active plugin into an already constructed
 * CommandUpdateTime, using three providers captured at construction and static setters called from
 * injectMembers.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Command_MembersInjector;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandUpdateTime_MembersInjector implements MembersInjector<CommandUpdateTime> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  public CommandUpdateTime_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
  }

  /**
   * Builds a new injector on each call with no caching, so two calls give two injectors sharing
   * the same providers.
   */
  public static MembersInjector<CommandUpdateTime> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    return new CommandUpdateTime_MembersInjector(aapsLoggerProvider, rhProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(CommandUpdateTime instance) {
    // Makes three provider lookups per call in a fixed order, so injecting the same instance twice
    // simply reassigns all three fields.
    Command_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Command_MembersInjector.injectRh(instance, rhProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  /**
   * As with the other setters here, the field is assigned directly without any null check.
   */
  public static void injectActivePlugin(CommandUpdateTime instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
