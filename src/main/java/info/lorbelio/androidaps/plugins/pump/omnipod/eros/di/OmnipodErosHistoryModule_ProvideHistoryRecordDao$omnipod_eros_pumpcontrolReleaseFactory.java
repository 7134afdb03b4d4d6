/*
 * Supplies the history record DAO by handing the Eros history database to the module's
 * provideHistoryRecordDao method. It sits between the database factory and the history factory: it
 * consumes the database binding, and its result is what the history factory's DAO provider
 * expects. Nothing is cached here, so each get() obtains a database from its provider and asks the
 * module for a DAO again.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.history.database.ErosHistoryDatabase;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.history.database.ErosHistoryRecordDao;

import javax.inject.Provider;

public final class OmnipodErosHistoryModule_ProvideHistoryRecordDao$omnipod_eros_pumpcontrolReleaseFactory implements Factory<ErosHistoryRecordDao> {
  private final OmnipodErosHistoryModule module;

  /**
   * Source of the database, fetched at every get() call rather than stored as a value.
   */
  private final Provider<ErosHistoryDatabase> erosHistoryDatabaseProvider;

  public OmnipodErosHistoryModule_ProvideHistoryRecordDao$omnipod_eros_pumpcontrolReleaseFactory(
      OmnipodErosHistoryModule module, Provider<ErosHistoryDatabase> erosHistoryDatabaseProvider) {
    this.module = module;
    this.erosHistoryDatabaseProvider = erosHistoryDatabaseProvider;
  }

  @Override
  public ErosHistoryRecordDao get() {
    return provideHistoryRecordDao$omnipod_eros_pumpcontrolRelease(module, erosHistoryDatabaseProvider.get());
  }

  public static OmnipodErosHistoryModule_ProvideHistoryRecordDao$omnipod_eros_pumpcontrolReleaseFactory create(
      OmnipodErosHistoryModule module, Provider<ErosHistoryDatabase> erosHistoryDatabaseProvider) {
    return new OmnipodErosHistoryModule_ProvideHistoryRecordDao$omnipod_eros_pumpcontrolReleaseFactory(module, erosHistoryDatabaseProvider);
  }

  public static ErosHistoryRecordDao provideHistoryRecordDao$omnipod_eros_pumpcontrolRelease(
      OmnipodErosHistoryModule instance, ErosHistoryDatabase erosHistoryDatabase) {
    // A null DAO from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryRecordDao$omnipod_eros_pumpcontrolRelease(erosHistoryDatabase));
  }
}
