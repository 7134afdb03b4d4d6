/*
 * Supplies L values by passing an SP from its provider to the module's provideL. Each get() asks
 * the SP provider again and calls the module again. The static provideL lets a caller that already
 * holds an SP skip the provider.
 */
package app.welmevo.shared.impl.di;

import app.welmevo.core.interfaces.logging.L;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedImplModule_ProvideLFactory implements Factory<L> {
  private final SharedImplModule module;

  private final Provider<SP> spProvider;

  public SharedImplModule_ProvideLFactory(SharedImplModule module, Provider<SP> spProvider) {
    this.module = module;
    this.spProvider = spProvider;
  }

  @Override
  public L get() {
    return provideL(module, spProvider.get());
  }

  public static SharedImplModule_ProvideLFactory create(SharedImplModule module,
      Provider<SP> spProvider) {
    return new SharedImplModule_ProvideLFactory(module, spProvider);
  }

  public static L provideL(SharedImplModule instance, SP sp) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideL(sp));
  }
}
