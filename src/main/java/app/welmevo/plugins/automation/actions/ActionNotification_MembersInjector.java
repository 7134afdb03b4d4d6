/*
 * Completes an ActionNotification after construction with four dependencies, each taken from a
 * javax.inject provider in injectMembers. The logger and resource helper go through
 * Action_MembersInjector, then the bus and repository through the static setters here.
 */
package app.welmevo.plugins.automation.actions;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionNotification_MembersInjector implements MembersInjector<ActionNotification> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AppRepository> repositoryProvider;

  /**
   * The constructor only stores the providers, so a null one is not detected until injectMembers
   * calls get on it.
   */
  public ActionNotification_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider,
      Provider<AppRepository> repositoryProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.rxBusProvider = rxBusProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ActionNotification> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider,
      Provider<AppRepository> repositoryProvider) {
    return new ActionNotification_MembersInjector(aapsLoggerProvider, rhProvider, rxBusProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(ActionNotification instance) {
    Action_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Action_MembersInjector.injectRh(instance, rhProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes the field directly with no check, and can be called alone to set just the bus on an
   * instance.
   */
  public static void injectRxBus(ActionNotification instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRepository(ActionNotification instance, AppRepository repository) {
    instance.repository = repository;
  }
}
