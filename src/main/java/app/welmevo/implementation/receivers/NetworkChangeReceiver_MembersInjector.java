/*
 * Fills the rxBus, aapsLogger and receiverStatusStore fields of an already constructed
 * NetworkChangeReceiver from three providers. The providers are captured once, by the constructor
 * or through create. Each injectMembers call then asks every provider for a value and assigns it
 * through the static inject helpers, which other code can also call directly to set a single field
 * by hand.
 */
package app.welmevo.implementation.receivers;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkChangeReceiver_MembersInjector implements MembersInjector<NetworkChangeReceiver> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ReceiverStatusStore> receiverStatusStoreProvider;

  public NetworkChangeReceiver_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ReceiverStatusStore> receiverStatusStoreProvider) {
    this.rxBusProvider = rxBusProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.receiverStatusStoreProvider = receiverStatusStoreProvider;
  }

  public static MembersInjector<NetworkChangeReceiver> create(Provider<RxBus> rxBusProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ReceiverStatusStore> receiverStatusStoreProvider) {
    return new NetworkChangeReceiver_MembersInjector(rxBusProvider, aapsLoggerProvider, receiverStatusStoreProvider);
  }

  @Override
  public void injectMembers(NetworkChangeReceiver instance) {
    // Every provider is queried on each call and the fields are assigned in the order rxBus,
    // logger, status store. Two receivers injected by the same injector share a value only if the
    // provider hands back the same object.
    injectRxBus(instance, rxBusProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectReceiverStatusStore(instance, receiverStatusStoreProvider.get());
  }

  public static void injectRxBus(NetworkChangeReceiver instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAapsLogger(NetworkChangeReceiver instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectReceiverStatusStore(NetworkChangeReceiver instance,
      ReceiverStatusStore receiverStatusStore) {
    instance.receiverStatusStore = receiverStatusStore;
  }
}
