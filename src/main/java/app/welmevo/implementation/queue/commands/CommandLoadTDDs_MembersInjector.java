/*
 * Injects the logger, resource helper and active plugin into a constructed CommandLoadTDDs,
 * implementing Dagger's MembersInjector. The injector holds three providers and touches them only
 * when injectMembers runs. Each run reads every provider once, delegates the two shared command
 * fields to Command_MembersInjector, and then sets the plugin itself.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Command_MembersInjector;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandLoadTDDs_MembersInjector implements MembersInjector<CommandLoadTDDs> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  public CommandLoadTDDs_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<CommandLoadTDDs> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    return new CommandLoadTDDs_MembersInjector(aapsLoggerProvider, rhProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(CommandLoadTDDs instance) {
    // Every injectMembers call asks the providers again. Whether two injected commands receive the
    // same logger or a different one depends on how each provider answers get, not on this
    // injector.
    Command_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Command_MembersInjector.injectRh(instance, rhProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  public static void injectActivePlugin(CommandLoadTDDs instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
