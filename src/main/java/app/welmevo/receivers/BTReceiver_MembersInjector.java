/*
 * Fills BTReceiver's rxBus field. injectMembers takes a bus from the provider and passes it to the
 * static injectRxBus, which does the assignment and can also be used on its own.
 */
package app.welmevo.receivers;

import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BTReceiver_MembersInjector implements MembersInjector<BTReceiver> {
  private final Provider<RxBus> rxBusProvider;

  public BTReceiver_MembersInjector(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<BTReceiver> create(Provider<RxBus> rxBusProvider) {
    return new BTReceiver_MembersInjector(rxBusProvider);
  }

  @Override
  public void injectMembers(BTReceiver instance) {
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectRxBus(BTReceiver instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
