/*
 * Builds ReceiverStatusStoreImpl objects by pulling a Context and an RxBus from the providers
 * stored at construction and passing them to the constructor through newInstance.
 */
package app.welmevo.implementation.receivers;

import android.content.Context;

import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiverStatusStoreImpl_Factory implements Factory<ReceiverStatusStoreImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RxBus> rxBusProvider;

  public ReceiverStatusStoreImpl_Factory(Provider<Context> contextProvider,
      Provider<RxBus> rxBusProvider) {
    this.contextProvider = contextProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public ReceiverStatusStoreImpl get() {
    // Both providers are read on every get call, and nothing here caches the result, so each call
    // constructs a fresh ReceiverStatusStoreImpl.
    return newInstance(contextProvider.get(), rxBusProvider.get());
  }

  public static ReceiverStatusStoreImpl_Factory create(Provider<Context> contextProvider,
      Provider<RxBus> rxBusProvider) {
    return new ReceiverStatusStoreImpl_Factory(contextProvider, rxBusProvider);
  }

  public static ReceiverStatusStoreImpl newInstance(Context context, RxBus rxBus) {
    return new ReceiverStatusStoreImpl(context, rxBus);
  }
}
