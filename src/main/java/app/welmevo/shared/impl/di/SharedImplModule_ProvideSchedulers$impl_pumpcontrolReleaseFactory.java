/*
 * Supplies AapsSchedulers from the module's provideSchedulers$impl_pumpcontrolRelease. That method
 * takes no arguments, so the factory holds only the module and no providers, and each get() calls
 * the module method again.
 */
package app.welmevo.shared.impl.di;

import app.welmevo.core.interfaces.rx.AapsSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedImplModule_ProvideSchedulers$impl_pumpcontrolReleaseFactory implements Factory<AapsSchedulers> {
  private final SharedImplModule module;

  public SharedImplModule_ProvideSchedulers$impl_pumpcontrolReleaseFactory(
      SharedImplModule module) {
    this.module = module;
  }

  @Override
  public AapsSchedulers get() {
    return provideSchedulers$impl_pumpcontrolRelease(module);
  }

  public static SharedImplModule_ProvideSchedulers$impl_pumpcontrolReleaseFactory create(
      SharedImplModule module) {
    return new SharedImplModule_ProvideSchedulers$impl_pumpcontrolReleaseFactory(module);
  }

  public static AapsSchedulers provideSchedulers$impl_pumpcontrolRelease(SharedImplModule instance) {
    // Fails with NullPointerException if the module returns null, instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulers$impl_pumpcontrolRelease());
  }
}
