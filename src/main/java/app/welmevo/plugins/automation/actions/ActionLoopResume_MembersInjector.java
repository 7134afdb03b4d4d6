/*
 * Supplies an ActionLoopResume with its eight dependencies once it has been constructed. Providers
 * are captured by the constructor or by create and resolved only in injectMembers, each get result
 * going to a static setter that assigns one field. The loop, config builder, bus and user-entry
 * logger are wired as in ActionLoopEnable_MembersInjector, with the repository and date util added
 * after them. The logger and resource helper are again written through Action_MembersInjector.
 */
package app.welmevo.plugins.automation.actions;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionLoopResume_MembersInjector implements MembersInjector<ActionLoopResume> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<Loop> loopPluginProvider;

  private final Provider<ConfigBuilder> configBuilderProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public ActionLoopResume_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<Loop> loopPluginProvider,
      Provider<ConfigBuilder> configBuilderProvider, Provider<RxBus> rxBusProvider,
      Provider<UserEntryLogger> uelProvider, Provider<AppRepository> repositoryProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.loopPluginProvider = loopPluginProvider;
    this.configBuilderProvider = configBuilderProvider;
    this.rxBusProvider = rxBusProvider;
    this.uelProvider = uelProvider;
    this.repositoryProvider = repositoryProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  /**
   * Arguments are forwarded positionally to the constructor. All eight parameter types differ, so
   * any mismatch between the two orders fails to compile.
   */
  public static MembersInjector<ActionLoopResume> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<Loop> loopPluginProvider,
      Provider<ConfigBuilder> configBuilderProvider, Provider<RxBus> rxBusProvider,
      Provider<UserEntryLogger> uelProvider, Provider<AppRepository> repositoryProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new ActionLoopResume_MembersInjector(aapsLoggerProvider, rhProvider, loopPluginProvider, configBuilderProvider, rxBusProvider, uelProvider, repositoryProvider, dateUtilProvider);
  }

  @Override
  public void injectMembers(ActionLoopResume instance) {
    // Calling injectMembers twice on the same instance calls every provider again and overwrites
    // each field with the newest value.
    Action_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Action_MembersInjector.injectRh(instance, rhProvider.get());
    injectLoopPlugin(instance, loopPluginProvider.get());
    injectConfigBuilder(instance, configBuilderProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectUel(instance, uelProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
  }

  /**
   * These setters are public and static, so a test can set, for example, only repository and
   * dateUtil on a hand-built ActionLoopResume without creating the injector or any provider.
   */
  public static void injectLoopPlugin(ActionLoopResume instance, Loop loopPlugin) {
    instance.loopPlugin = loopPlugin;
  }

  public static void injectConfigBuilder(ActionLoopResume instance, ConfigBuilder configBuilder) {
    instance.configBuilder = configBuilder;
  }

  public static void injectRxBus(ActionLoopResume instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectUel(ActionLoopResume instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  /**
   * Like the other setters, this does no null check, so passing null leaves repository null.
   */
  public static void injectRepository(ActionLoopResume instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectDateUtil(ActionLoopResume instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
