/*
 * Supplies DanaHistoryRecordDao to Dagger by chaining off the database binding: get() first
 * resolves the DanaHistoryDatabase provider, then asks DanaHistoryModule for the DAO built from
 * that database. This factory keeps no instance of its own, so whether the same DAO or database is
 * reused depends on how the providers are bound.
 */
package info.lorbelio.pump.dana.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.lorbelio.pump.dana.database.DanaHistoryDatabase;
import info.lorbelio.pump.dana.database.DanaHistoryRecordDao;

import javax.inject.Provider;

public final class DanaHistoryModule_ProvideHistoryRecordDao$dana_pumpcontrolReleaseFactory implements Factory<DanaHistoryRecordDao> {
  private final DanaHistoryModule module;

  /**
   * Resolved again on every get(); the factory never stores the database it receives.
   */
  private final Provider<DanaHistoryDatabase> danaHistoryDatabaseProvider;

  public DanaHistoryModule_ProvideHistoryRecordDao$dana_pumpcontrolReleaseFactory(
      DanaHistoryModule module,
      Provider<DanaHistoryDatabase> danaHistoryDatabaseProvider) {
    this.module = module;
    this.danaHistoryDatabaseProvider = danaHistoryDatabaseProvider;
  }

  @Override
  public DanaHistoryRecordDao get() {
    return provideHistoryRecordDao$dana_pumpcontrolRelease(module, danaHistoryDatabaseProvider.get());
  }

  public static DanaHistoryModule_ProvideHistoryRecordDao$dana_pumpcontrolReleaseFactory create(
      DanaHistoryModule module,
      Provider<DanaHistoryDatabase> danaHistoryDatabaseProvider) {
    return new DanaHistoryModule_ProvideHistoryRecordDao$dana_pumpcontrolReleaseFactory(module, danaHistoryDatabaseProvider);
  }

  public static DanaHistoryRecordDao provideHistoryRecordDao$dana_pumpcontrolRelease(
      DanaHistoryModule instance, DanaHistoryDatabase danaHistoryDatabase) {
    // A null from the module fails fast with a NullPointerException, as in the database factory.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryRecordDao$dana_pumpcontrolRelease(danaHistoryDatabase));
  }
}
