/*
 * Builds DashDeactivatePodViewModel objects for Dagger from six providers. The constructor only
 * stores them. Each get() call asks every provider for a value and hands the six values to
 * newInstance, which calls the view model constructor in one fixed order. create is the static way
 * to obtain a factory, and newInstance lets a caller that already holds the dependencies skip the
 * providers.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.deactivation.viewmodel.action;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.pod.state.OmnipodDashPodStateManager;

import javax.inject.Provider;

public final class DashDeactivatePodViewModel_Factory implements Factory<DashDeactivatePodViewModel> {
  /**
   * The providers are kept rather than their values, so nothing is looked up until get() runs.
   * Whether repeated get() calls share one dependency object depends on each provider's own scope.
   */
  private final Provider<OmnipodDashPodStateManager> podStateManagerProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> loggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  public DashDeactivatePodViewModel_Factory(Provider<OmnipodDashPodStateManager> podStateManagerProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<RxBus> rxBusProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> loggerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    this.podStateManagerProvider = podStateManagerProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.rxBusProvider = rxBusProvider;
    this.injectorProvider = injectorProvider;
    this.loggerProvider = loggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
  }

  @Override
  public DashDeactivatePodViewModel get() {
    // Providers are asked left to right. If one throws, the later ones are never asked and no view
    // model is built. Every successful call returns a new view model.
    return newInstance(podStateManagerProvider.get(), commandQueueProvider.get(), rxBusProvider.get(), injectorProvider.get(), loggerProvider.get(), aapsSchedulersProvider.get());
  }

  public static DashDeactivatePodViewModel_Factory create(
      Provider<OmnipodDashPodStateManager> podStateManagerProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<RxBus> rxBusProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> loggerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    return new DashDeactivatePodViewModel_Factory(podStateManagerProvider, commandQueueProvider, rxBusProvider, injectorProvider, loggerProvider, aapsSchedulersProvider);
  }

  /**
   * The argument order must match the view model constructor's parameter order, because values are
   * passed positionally.
   */
  public static DashDeactivatePodViewModel newInstance(
      OmnipodDashPodStateManager podStateManager, CommandQueue commandQueue, RxBus rxBus,
      HasAndroidInjector injector, AAPSLogger logger, AapsSchedulers aapsSchedulers) {
    return new DashDeactivatePodViewModel(podStateManager, commandQueue, rxBus, injector, logger, aapsSchedulers);
  }
}
