/*
 * Produces the HistoryRecordDao by resolving a DashHistoryDatabase from its provider and passing
 * it to the module's provideHistoryRecordDao method. It sits between the database factory and the
 * DashHistory factory in this package, which takes a HistoryRecordDao provider of this type. The
 * database is requested only when a DAO is needed.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.database.DashHistoryDatabase;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.database.HistoryRecordDao;

import javax.inject.Provider;

public final class OmnipodDashHistoryModule_ProvideHistoryRecordDao$omnipod_dash_pumpcontrolReleaseFactory implements Factory<HistoryRecordDao> {
  private final OmnipodDashHistoryModule module;

  /**
   * Held unresolved, so constructing this factory does not create a database.
   */
  private final Provider<DashHistoryDatabase> dashHistoryDatabaseProvider;

  public OmnipodDashHistoryModule_ProvideHistoryRecordDao$omnipod_dash_pumpcontrolReleaseFactory(
      OmnipodDashHistoryModule module, Provider<DashHistoryDatabase> dashHistoryDatabaseProvider) {
    this.module = module;
    this.dashHistoryDatabaseProvider = dashHistoryDatabaseProvider;
  }

  @Override
  public HistoryRecordDao get() {
    // The database provider is called on each get(). Building the database is therefore put off
    // until a DAO is first requested.
    return provideHistoryRecordDao$omnipod_dash_pumpcontrolRelease(module, dashHistoryDatabaseProvider.get());
  }

  public static OmnipodDashHistoryModule_ProvideHistoryRecordDao$omnipod_dash_pumpcontrolReleaseFactory create(
      OmnipodDashHistoryModule module,
      Provider<DashHistoryDatabase> dashHistoryDatabaseProvider) {
    return new OmnipodDashHistoryModule_ProvideHistoryRecordDao$omnipod_dash_pumpcontrolReleaseFactory(module, dashHistoryDatabaseProvider);
  }

  public static HistoryRecordDao provideHistoryRecordDao$omnipod_dash_pumpcontrolRelease(
      OmnipodDashHistoryModule instance, DashHistoryDatabase dashHistoryDatabase) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryRecordDao$omnipod_dash_pumpcontrolRelease(dashHistoryDatabase));
  }
}
