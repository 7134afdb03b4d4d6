/*
 * Wires an already constructed CommandExtendedBolus with its logger, resource helper and active
 * plugin by implementing Dagger's MembersInjector. Three providers are kept from construction and
 * read once in each injectMembers call. The shared command fields are delegated to
 * Command_MembersInjector's static helpers, and the plugin field is written by this class's static
 * setter.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Command_MembersInjector;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandExtendedBolus_MembersInjector implements MembersInjector<CommandExtendedBolus> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  public CommandExtendedBolus_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
  }

  /**
   * Each call builds a new injector that references the given providers. The injector itself keeps
   * no state apart from them, so separate injectors made from the same providers behave the same
   * way.
   */
  public static MembersInjector<CommandExtendedBolus> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    return new CommandExtendedBolus_MembersInjector(aapsLoggerProvider, rhProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(CommandExtendedBolus instance) {
    Command_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Command_MembersInjector.injectRh(instance, rhProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  public static void injectActivePlugin(CommandExtendedBolus instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
