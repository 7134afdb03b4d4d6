/*
 * Fills the injectable fields of an already constructed CommandSMBBolus. Five providers are stored
 * at construction, and each one is asked for a value only when injectMembers runs. The logger and
 * resource helper go through Command_MembersInjector's shared setters, while the date utility,
 * active plugin and repository go through static setters declared here.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Command_MembersInjector;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandSMBBolus_MembersInjector implements MembersInjector<CommandSMBBolus> {
  /**
   * Providers are held instead of instances, so no dependency is resolved when this injector is
   * built, only when injectMembers runs.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<AppRepository> repositoryProvider;

  public CommandSMBBolus_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<AppRepository> repositoryProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.activePluginProvider = activePluginProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CommandSMBBolus> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<AppRepository> repositoryProvider) {
    return new CommandSMBBolus_MembersInjector(aapsLoggerProvider, rhProvider, dateUtilProvider, activePluginProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CommandSMBBolus instance) {
    Command_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Command_MembersInjector.injectRh(instance, rhProvider.get());
    // The setters run in the order written. If a provider's get throws here, the logger and
    // resource helper already assigned stay set, and the date utility, active plugin and
    // repository stay unassigned.
    injectDateUtil(instance, dateUtilProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Assigns the field directly, so dateUtil must be visible to this package. A null argument is
   * stored unchanged.
   */
  public static void injectDateUtil(CommandSMBBolus instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectActivePlugin(CommandSMBBolus instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectRepository(CommandSMBBolus instance, AppRepository repository) {
    instance.repository = repository;
  }
}
