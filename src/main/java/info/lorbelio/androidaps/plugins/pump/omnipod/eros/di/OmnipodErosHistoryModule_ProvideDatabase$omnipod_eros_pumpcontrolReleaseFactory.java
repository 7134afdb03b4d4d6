/*
 * Supplies the Eros history database for injection: get() fetches a Context from its provider and
 * passes it to the module's provideDatabase method. The factory keeps no result of its own, so
 * each get() call reaches the module again.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.history.database.ErosHistoryDatabase;

import javax.inject.Provider;

public final class OmnipodErosHistoryModule_ProvideDatabase$omnipod_eros_pumpcontrolReleaseFactory implements Factory<ErosHistoryDatabase> {
  private final OmnipodErosHistoryModule module;

  private final Provider<Context> contextProvider;

  public OmnipodErosHistoryModule_ProvideDatabase$omnipod_eros_pumpcontrolReleaseFactory(
      OmnipodErosHistoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErosHistoryDatabase get() {
    // The Context is resolved only when get() runs, not when the factory is built.
    return provideDatabase$omnipod_eros_pumpcontrolRelease(module, contextProvider.get());
  }

  public static OmnipodErosHistoryModule_ProvideDatabase$omnipod_eros_pumpcontrolReleaseFactory create(
      OmnipodErosHistoryModule module, Provider<Context> contextProvider) {
    return new OmnipodErosHistoryModule_ProvideDatabase$omnipod_eros_pumpcontrolReleaseFactory(module, contextProvider);
  }

  public static ErosHistoryDatabase provideDatabase$omnipod_eros_pumpcontrolRelease(
      OmnipodErosHistoryModule instance, Context context) {
    // A null return from the module becomes a NullPointerException here rather than reaching
    // consumers of the database.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase$omnipod_eros_pumpcontrolRelease(context));
  }
}
