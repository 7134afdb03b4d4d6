/*
 * Builds the DashHistoryDatabase by passing a Context, read from its provider at get() time, to
 * the module's provideDatabase method and rejecting a null result. Using the static create and
 * provide methods, the graph can either wire a factory instance or call the module directly with a
 * Context it has already resolved.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.database.DashHistoryDatabase;

import javax.inject.Provider;

public final class OmnipodDashHistoryModule_ProvideDatabase$omnipod_dash_pumpcontrolReleaseFactory implements Factory<DashHistoryDatabase> {
  private final OmnipodDashHistoryModule module;

  private final Provider<Context> contextProvider;

  public OmnipodDashHistoryModule_ProvideDatabase$omnipod_dash_pumpcontrolReleaseFactory(
      OmnipodDashHistoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DashHistoryDatabase get() {
    return provideDatabase$omnipod_dash_pumpcontrolRelease(module, contextProvider.get());
  }

  public static OmnipodDashHistoryModule_ProvideDatabase$omnipod_dash_pumpcontrolReleaseFactory create(
      OmnipodDashHistoryModule module, Provider<Context> contextProvider) {
    return new OmnipodDashHistoryModule_ProvideDatabase$omnipod_dash_pumpcontrolReleaseFactory(module, contextProvider);
  }

  public static DashHistoryDatabase provideDatabase$omnipod_dash_pumpcontrolRelease(
      OmnipodDashHistoryModule instance, Context context) {
    // A null database from the module throws NullPointerException at this point, so the failure
    // shows up here and not when the DAO is later requested.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase$omnipod_dash_pumpcontrolRelease(context));
  }
}
