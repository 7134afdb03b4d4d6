/*
 * Gives a constructed CommandCancelExtendedBolus its logger, resource helper and active plugin
 * through Dagger's MembersInjector contract. The constructor and create only hold three providers.
 * Each injectMembers call reads every provider once and assigns the values. The two shared command
 * fields are routed through Command_MembersInjector, and the plugin goes through the static setter
 * at the end.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Command_MembersInjector;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandCancelExtendedBolus_MembersInjector implements MembersInjector<CommandCancelExtendedBolus> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  public CommandCancelExtendedBolus_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<CommandCancelExtendedBolus> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    return new CommandCancelExtendedBolus_MembersInjector(aapsLoggerProvider, rhProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(CommandCancelExtendedBolus instance) {
    // Providers are read only here and not in the constructor. A null provider given to create
    // therefore throws a NullPointerException at this point, on the first injection, and not when
    // the injector is built.
    Command_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Command_MembersInjector.injectRh(instance, rhProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  public static void injectActivePlugin(CommandCancelExtendedBolus instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
