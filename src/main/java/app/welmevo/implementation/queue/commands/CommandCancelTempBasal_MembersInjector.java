/*
 * Supplies a CommandCancelTempBasal with its logger, resource helper and active plugin after the
 * object exists, implementing Dagger's MembersInjector. create and the constructor just keep three
 * providers. Each injectMembers call resolves every provider once and passes the shared fields to
 * Command_MembersInjector before it sets the plugin itself.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Command_MembersInjector;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandCancelTempBasal_MembersInjector implements MembersInjector<CommandCancelTempBasal> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  public CommandCancelTempBasal_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<CommandCancelTempBasal> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider) {
    return new CommandCancelTempBasal_MembersInjector(aapsLoggerProvider, rhProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(CommandCancelTempBasal instance) {
    Command_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Command_MembersInjector.injectRh(instance, rhProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  /**
   * This is a plain field write with no check, so it can also set or replace the plugin by hand,
   * for example in a test. A null argument simply leaves the field null.
   */
  public static void injectActivePlugin(CommandCancelTempBasal instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
