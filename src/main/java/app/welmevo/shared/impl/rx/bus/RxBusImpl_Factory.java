/*
 * Builds RxBusImpl directly through its constructor, passing AapsSchedulers and AAPSLogger read
 * from the two stored providers. Every get() reads both providers, schedulers first, and returns a
 * new RxBusImpl. newInstance lets a caller that already has both values build one without
 * providers.
 */
package app.welmevo.shared.impl.rx.bus;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxBusImpl_Factory implements Factory<RxBusImpl> {
  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  public RxBusImpl_Factory(Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  @Override
  public RxBusImpl get() {
    return newInstance(aapsSchedulersProvider.get(), aapsLoggerProvider.get());
  }

  public static RxBusImpl_Factory create(Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    return new RxBusImpl_Factory(aapsSchedulersProvider, aapsLoggerProvider);
  }

  public static RxBusImpl newInstance(AapsSchedulers aapsSchedulers, AAPSLogger aapsLogger) {
    // A constructor result cannot be null, so unlike the module-backed factories no null check is
    // needed.
    return new RxBusImpl(aapsSchedulers, aapsLogger);
  }
}
