/*
 * Supplies DiaconnHistoryRecordDao. Each get() first obtains a DiaconnHistoryDatabase from its
 * provider, then asks the module to derive the DAO from it. The database provider is passed in by
 * the component, and in this package the database itself comes from the ProvideDatabase factory.
 */
package info.lorbelio.pump.diaconn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.lorbelio.pump.diaconn.database.DiaconnHistoryDatabase;
import info.lorbelio.pump.diaconn.database.DiaconnHistoryRecordDao;

import javax.inject.Provider;

public final class DiaconnHistoryModule_ProvideHistoryRecordDao$diaconn_pumpcontrolReleaseFactory implements Factory<DiaconnHistoryRecordDao> {
  private final DiaconnHistoryModule module;

  /**
   * Resolved lazily: the database is requested only when get() runs, not when this factory is
   * built.
   */
  private final Provider<DiaconnHistoryDatabase> diaconnHistoryDatabaseProvider;

  public DiaconnHistoryModule_ProvideHistoryRecordDao$diaconn_pumpcontrolReleaseFactory(
      DiaconnHistoryModule module,
      Provider<DiaconnHistoryDatabase> diaconnHistoryDatabaseProvider) {
    this.module = module;
    this.diaconnHistoryDatabaseProvider = diaconnHistoryDatabaseProvider;
  }

  @Override
  public DiaconnHistoryRecordDao get() {
    // Order matters: the database must be obtained before the module can return its DAO, so
    // building a DAO can also build the database.
    return provideHistoryRecordDao$diaconn_pumpcontrolRelease(module, diaconnHistoryDatabaseProvider.get());
  }

  public static DiaconnHistoryModule_ProvideHistoryRecordDao$diaconn_pumpcontrolReleaseFactory create(
      DiaconnHistoryModule module,
      Provider<DiaconnHistoryDatabase> diaconnHistoryDatabaseProvider) {
    // Behaves the same as the constructor and stores both arguments unchanged.
    return new DiaconnHistoryModule_ProvideHistoryRecordDao$diaconn_pumpcontrolReleaseFactory(module, diaconnHistoryDatabaseProvider);
  }

  public static DiaconnHistoryRecordDao provideHistoryRecordDao$diaconn_pumpcontrolRelease(
      DiaconnHistoryModule instance, DiaconnHistoryDatabase diaconnHistoryDatabase) {
    // A null DAO from the module raises a NullPointerException at this point rather than later at
    // the caller that uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryRecordDao$diaconn_pumpcontrolRelease(diaconnHistoryDatabase));
  }
}
