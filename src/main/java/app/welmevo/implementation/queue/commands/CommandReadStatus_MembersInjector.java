/*
 * Completes a CommandReadStatus after construction by setting its logger, resource helper, active
 * plugin and local alert helper, through Dagger's MembersInjector contract. Four providers are
 * captured by the constructor and read only inside injectMembers, each once per call. The two
 * fields every command shares are written through Command_MembersInjector, and this class's two
 * static setters write the plugin and the alert helper. Those setters also work on their own,
 * without any providers, to wire an instance by hand.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.alerts.LocalAlertUtils;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Command_MembersInjector;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandReadStatus_MembersInjector implements MembersInjector<CommandReadStatus> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  /**
   * This fourth provider is the one that sets this injector apart from the three-provider
   * injectors of the other commands here; it supplies the value for
   * CommandReadStatus.localAlertUtils.
   */
  private final Provider<LocalAlertUtils> localAlertUtilsProvider;

  public CommandReadStatus_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<LocalAlertUtils> localAlertUtilsProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
    this.localAlertUtilsProvider = localAlertUtilsProvider;
  }

  public static MembersInjector<CommandReadStatus> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<LocalAlertUtils> localAlertUtilsProvider) {
    return new CommandReadStatus_MembersInjector(aapsLoggerProvider, rhProvider, activePluginProvider, localAlertUtilsProvider);
  }

  @Override
  public void injectMembers(CommandReadStatus instance) {
    Command_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Command_MembersInjector.injectRh(instance, rhProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    // The alert helper is set last, after the plugin. If an earlier provider throws, this field is
    // left unset while the fields before it have already been written.
    injectLocalAlertUtils(instance, localAlertUtilsProvider.get());
  }

  public static void injectActivePlugin(CommandReadStatus instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  /**
   * Writes the field directly with no null check, so this requires localAlertUtils to be visible
   * within this package, and passing null leaves the field null.
   */
  public static void injectLocalAlertUtils(CommandReadStatus instance, LocalAlertUtils localAlertUtils) {
    instance.localAlertUtils = localAlertUtils;
  }
}
