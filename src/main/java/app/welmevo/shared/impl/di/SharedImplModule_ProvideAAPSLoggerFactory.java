/*
 * Supplies AAPSLogger values for injection by handing an L from its provider to the module's
 * provideAAPSLogger. Construction only stores references, and each get() fetches L again and calls
 * the module again.
 */
package app.welmevo.shared.impl.di;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.L;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedImplModule_ProvideAAPSLoggerFactory implements Factory<AAPSLogger> {
  private final SharedImplModule module;

  private final Provider<L> lProvider;

  public SharedImplModule_ProvideAAPSLoggerFactory(SharedImplModule module, Provider<L> lProvider) {
    this.module = module;
    this.lProvider = lProvider;
  }

  @Override
  public AAPSLogger get() {
    return provideAAPSLogger(module, lProvider.get());
  }

  public static SharedImplModule_ProvideAAPSLoggerFactory create(SharedImplModule module,
      Provider<L> lProvider) {
    return new SharedImplModule_ProvideAAPSLoggerFactory(module, lProvider);
  }

  public static AAPSLogger provideAAPSLogger(SharedImplModule instance, L l) {
    // A null result from the module method raises NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAAPSLogger(l));
  }
}
