/*
 * Wires the dependencies of an ActionLoopEnable after it is built. Six javax.inject providers are
 * kept by the constructor or create, and injectMembers resolves each one and assigns the result to
 * the matching field. The logger and resource helper are set through Action_MembersInjector, then
 * the loop, config builder, bus and user-entry logger through the static setters here.
 */
package app.welmevo.plugins.automation.actions;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionLoopEnable_MembersInjector implements MembersInjector<ActionLoopEnable> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<Loop> loopPluginProvider;

  private final Provider<ConfigBuilder> configBuilderProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<UserEntryLogger> uelProvider;

  public ActionLoopEnable_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<Loop> loopPluginProvider,
      Provider<ConfigBuilder> configBuilderProvider, Provider<RxBus> rxBusProvider,
      Provider<UserEntryLogger> uelProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.loopPluginProvider = loopPluginProvider;
    this.configBuilderProvider = configBuilderProvider;
    this.rxBusProvider = rxBusProvider;
    this.uelProvider = uelProvider;
  }

  /**
   * Plain factory over the constructor, returning the injector typed as
   * MembersInjector<ActionLoopEnable>.
   */
  public static MembersInjector<ActionLoopEnable> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<Loop> loopPluginProvider,
      Provider<ConfigBuilder> configBuilderProvider, Provider<RxBus> rxBusProvider,
      Provider<UserEntryLogger> uelProvider) {
    return new ActionLoopEnable_MembersInjector(aapsLoggerProvider, rhProvider, loopPluginProvider, configBuilderProvider, rxBusProvider, uelProvider);
  }

  @Override
  public void injectMembers(ActionLoopEnable instance) {
    // Fields are written in a fixed sequence starting with the shared base fields. Nothing in this
    // method reads a field, so the sequence only decides which fields are already set if a later
    // get throws.
    Action_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Action_MembersInjector.injectRh(instance, rhProvider.get());
    injectLoopPlugin(instance, loopPluginProvider.get());
    injectConfigBuilder(instance, configBuilderProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectUel(instance, uelProvider.get());
  }

  /**
   * The loop dependency lands in the field loopPlugin, whereas ActionLoopSuspend_MembersInjector
   * writes the same Loop type into a field named loop.
   */
  public static void injectLoopPlugin(ActionLoopEnable instance, Loop loopPlugin) {
    instance.loopPlugin = loopPlugin;
  }

  public static void injectConfigBuilder(ActionLoopEnable instance, ConfigBuilder configBuilder) {
    instance.configBuilder = configBuilder;
  }

  public static void injectRxBus(ActionLoopEnable instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectUel(ActionLoopEnable instance, UserEntryLogger uel) {
    instance.uel = uel;
  }
}
