/*
 * Injects five dependencies into an ActionLoopSuspend after construction. The constructor or
 * create stores the providers, and injectMembers resolves each with get. It writes the shared
 * logger and resource helper through Action_MembersInjector before the loop, bus and user-entry
 * logger.
 */
package app.welmevo.plugins.automation.actions;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionLoopSuspend_MembersInjector implements MembersInjector<ActionLoopSuspend> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<Loop> loopProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<UserEntryLogger> uelProvider;

  public ActionLoopSuspend_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<Loop> loopProvider,
      Provider<RxBus> rxBusProvider, Provider<UserEntryLogger> uelProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.loopProvider = loopProvider;
    this.rxBusProvider = rxBusProvider;
    this.uelProvider = uelProvider;
  }

  public static MembersInjector<ActionLoopSuspend> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<Loop> loopProvider,
      Provider<RxBus> rxBusProvider, Provider<UserEntryLogger> uelProvider) {
    return new ActionLoopSuspend_MembersInjector(aapsLoggerProvider, rhProvider, loopProvider, rxBusProvider, uelProvider);
  }

  @Override
  public void injectMembers(ActionLoopSuspend instance) {
    // Each call makes one get per provider, so five lookups for every ActionLoopSuspend injected.
    // With a provider that builds a fresh object each time, two suspend actions would hold
    // different bus or loop instances.
    Action_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Action_MembersInjector.injectRh(instance, rhProvider.get());
    injectLoop(instance, loopProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectUel(instance, uelProvider.get());
  }

  /**
   * The Loop value is stored in a field named loop, unlike the loopPlugin field used by the enable
   * and resume actions.
   */
  public static void injectLoop(ActionLoopSuspend instance, Loop loop) {
    instance.loop = loop;
  }

  public static void injectRxBus(ActionLoopSuspend instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectUel(ActionLoopSuspend instance, UserEntryLogger uel) {
    instance.uel = uel;
  }
}
