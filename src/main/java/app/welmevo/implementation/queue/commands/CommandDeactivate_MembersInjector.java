/*
 * Sets the logger, resource helper and active plugin on an existing CommandDeactivate through
 * Dagger's MembersInjector contract. The constructor records three providers. injectMembers reads
 * each of them once per call and assigns the results: the fields common to commands go through
 * Command_MembersInjector, and the plugin is set here.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Command_MembersInjector;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandDeactivate_MembersInjector implements MembersInjector<CommandDeactivate> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  public CommandDeactivate_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<CommandDeactivate> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    return new CommandDeactivate_MembersInjector(aapsLoggerProvider, rhProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(CommandDeactivate instance) {
    // The injected object must already be fully constructed, because this only writes fields. The
    // providers are queried in field order, so a provider that throws leaves the earlier fields
    // already set and the later ones untouched.
    Command_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Command_MembersInjector.injectRh(instance, rhProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  public static void injectActivePlugin(CommandDeactivate instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
