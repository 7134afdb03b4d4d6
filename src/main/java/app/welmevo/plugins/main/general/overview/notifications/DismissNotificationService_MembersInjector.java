/*
 * Sets the RxBus field on an already created DismissNotificationService. create stores the bus
 * provider, and injectMembers reads one bus from it and passes it to injectRxBus, which writes the
 * field directly.
 */
package app.welmevo.plugins.main.general.overview.notifications;

import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DismissNotificationService_MembersInjector implements MembersInjector<DismissNotificationService> {
  private final Provider<RxBus> rxBusProvider;

  public DismissNotificationService_MembersInjector(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<DismissNotificationService> create(
      Provider<RxBus> rxBusProvider) {
    return new DismissNotificationService_MembersInjector(rxBusProvider);
  }

  @Override
  public void injectMembers(DismissNotificationService instance) {
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * Assigns without any check, so it can also be called on its own to set or replace the bus.
   */
  public static void injectRxBus(DismissNotificationService instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
