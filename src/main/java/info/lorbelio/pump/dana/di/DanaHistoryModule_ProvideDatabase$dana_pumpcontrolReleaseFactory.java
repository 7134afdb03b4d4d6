/*
 * Supplies the DanaHistoryDatabase to Dagger by having DanaHistoryModule build it from a Context
 * resolved on each get(). The static provide method runs the same module call without a factory
 * instance.
 */
package info.lorbelio.pump.dana.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.lorbelio.pump.dana.database.DanaHistoryDatabase;

import javax.inject.Provider;

public final class DanaHistoryModule_ProvideDatabase$dana_pumpcontrolReleaseFactory implements Factory<DanaHistoryDatabase> {
  private final DanaHistoryModule module;

  private final Provider<Context> contextProvider;

  public DanaHistoryModule_ProvideDatabase$dana_pumpcontrolReleaseFactory(DanaHistoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DanaHistoryDatabase get() {
    // The Context is fetched here rather than in the constructor, so nothing is resolved until the
    // database is requested.
    return provideDatabase$dana_pumpcontrolRelease(module, contextProvider.get());
  }

  public static DanaHistoryModule_ProvideDatabase$dana_pumpcontrolReleaseFactory create(
      DanaHistoryModule module, Provider<Context> contextProvider) {
    return new DanaHistoryModule_ProvideDatabase$dana_pumpcontrolReleaseFactory(module, contextProvider);
  }

  public static DanaHistoryDatabase provideDatabase$dana_pumpcontrolRelease(
      DanaHistoryModule instance, Context context) {
    // A null from the module fails fast with a NullPointerException instead of reaching
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase$dana_pumpcontrolRelease(context));
  }
}
