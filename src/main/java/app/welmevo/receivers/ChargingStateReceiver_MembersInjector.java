/*
 * Sets three fields of a ChargingStateReceiver: a logger, the RxBus and a ReceiverStatusStore.
 * Each injectMembers call asks each of the three providers once and routes the result through a
 * matching static setter. The setters only assign fields, so any one can be called alone to
 * replace a single dependency.
 */
package app.welmevo.receivers;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargingStateReceiver_MembersInjector implements MembersInjector<ChargingStateReceiver> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ReceiverStatusStore> receiverStatusStoreProvider;

  public ChargingStateReceiver_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<ReceiverStatusStore> receiverStatusStoreProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.receiverStatusStoreProvider = receiverStatusStoreProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ChargingStateReceiver> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<ReceiverStatusStore> receiverStatusStoreProvider) {
    return new ChargingStateReceiver_MembersInjector(aapsLoggerProvider, rxBusProvider, receiverStatusStoreProvider);
  }

  @Override
  public void injectMembers(ChargingStateReceiver instance) {
    // If a provider throws, the fields after it stay unset, while the fields before it keep their
    // new values.
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectReceiverStatusStore(instance, receiverStatusStoreProvider.get());
  }

  public static void injectAapsLogger(ChargingStateReceiver instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRxBus(ChargingStateReceiver instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectReceiverStatusStore(ChargingStateReceiver instance,
      ReceiverStatusStore receiverStatusStore) {
    instance.receiverStatusStore = receiverStatusStore;
  }
}
