/*
 * Supplies RxBus values from the module's provideRxBus, which needs both AapsSchedulers and an
 * AAPSLogger. The two providers are stored at construction and read on every get(), schedulers
 * first and logger second, so a fresh pair goes into each module call. The static create and
 * provideRxBus let callers build the factory, or call the module directly with values they already
 * have.
 */
package app.welmevo.shared.impl.di;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedImplModule_ProvideRxBusFactory implements Factory<RxBus> {
  private final SharedImplModule module;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  public SharedImplModule_ProvideRxBusFactory(SharedImplModule module,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    this.module = module;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  @Override
  public RxBus get() {
    return provideRxBus(module, aapsSchedulersProvider.get(), aapsLoggerProvider.get());
  }

  public static SharedImplModule_ProvideRxBusFactory create(SharedImplModule module,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    return new SharedImplModule_ProvideRxBusFactory(module, aapsSchedulersProvider, aapsLoggerProvider);
  }

  public static RxBus provideRxBus(SharedImplModule instance, AapsSchedulers aapsSchedulers,
      AAPSLogger aapsLogger) {
    // A null RxBus from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRxBus(aapsSchedulers, aapsLogger));
  }
}
