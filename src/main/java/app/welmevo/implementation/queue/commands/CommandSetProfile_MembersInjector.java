/*
 * Fills an already constructed CommandSetProfile with eight dependencies, the most of the command
 * injectors shown. Besides the logger and resource helper, these are the SMS communicator, active
 * plugin, date utility, command queue, configuration and repository. Every provider is stored by
 * the constructor and asked for its value once per injectMembers call. The first two values pass
 * through Command_MembersInjector's shared setters, and the other six through static setters
 * declared in this class.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.queue.Command_MembersInjector;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.smsCommunicator.SmsCommunicator;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandSetProfile_MembersInjector implements MembersInjector<CommandSetProfile> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SmsCommunicator> smsCommunicatorProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Because the command queue is reached through a provider, it is not obtained until
   * injectMembers runs, not when this injector is constructed.
   */
  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<Config> configProvider;

  private final Provider<AppRepository> repositoryProvider;

  public CommandSetProfile_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<SmsCommunicator> smsCommunicatorProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<Config> configProvider,
      Provider<AppRepository> repositoryProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.smsCommunicatorProvider = smsCommunicatorProvider;
    this.activePluginProvider = activePluginProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CommandSetProfile> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<SmsCommunicator> smsCommunicatorProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<Config> configProvider,
      Provider<AppRepository> repositoryProvider) {
    return new CommandSetProfile_MembersInjector(aapsLoggerProvider, rhProvider, smsCommunicatorProvider, activePluginProvider, dateUtilProvider, commandQueueProvider, configProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CommandSetProfile instance) {
    // The shared fields are filled first, then the six class-specific ones in the same order as
    // the constructor parameters. Injecting two instances calls every provider's get twice;
    // whether both instances receive the same object depends on how each provider is bound.
    Command_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Command_MembersInjector.injectRh(instance, rhProvider.get());
    injectSmsCommunicator(instance, smsCommunicatorProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectConfig(instance, configProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Like every setter here, it can be called with only the target and a value, without an injector
   * instance. It assigns the field with no null check.
   */
  public static void injectSmsCommunicator(CommandSetProfile instance,
      SmsCommunicator smsCommunicator) {
    instance.smsCommunicator = smsCommunicator;
  }

  public static void injectActivePlugin(CommandSetProfile instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectDateUtil(CommandSetProfile instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectCommandQueue(CommandSetProfile instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectConfig(CommandSetProfile instance, Config config) {
    instance.config = config;
  }

  /**
   * The repository is set last in injectMembers, so it is left unassigned whenever any earlier
   * provider throws.
   */
  public static void injectRepository(CommandSetProfile instance, AppRepository repository) {
    instance.repository = repository;
  }
}
