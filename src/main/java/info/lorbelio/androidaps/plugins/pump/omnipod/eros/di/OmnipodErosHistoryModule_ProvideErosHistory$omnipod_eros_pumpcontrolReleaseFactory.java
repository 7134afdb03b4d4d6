/*
 * Supplies ErosHistory by passing a record DAO to the module's provideErosHistory method. Its
 * input type matches the output of the DAO factory, whose input in turn matches the database
 * factory's output, so a Context feeds a database, then a DAO, then this history. Each step is
 * fetched through a Provider when get() runs.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.history.ErosHistory;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.history.database.ErosHistoryRecordDao;

import javax.inject.Provider;

public final class OmnipodErosHistoryModule_ProvideErosHistory$omnipod_eros_pumpcontrolReleaseFactory implements Factory<ErosHistory> {
  private final OmnipodErosHistoryModule module;

  private final Provider<ErosHistoryRecordDao> daoProvider;

  public OmnipodErosHistoryModule_ProvideErosHistory$omnipod_eros_pumpcontrolReleaseFactory(
      OmnipodErosHistoryModule module, Provider<ErosHistoryRecordDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public ErosHistory get() {
    return provideErosHistory$omnipod_eros_pumpcontrolRelease(module, daoProvider.get());
  }

  /**
   * Building the factory does no work; the DAO is requested only when get() is called.
   */
  public static OmnipodErosHistoryModule_ProvideErosHistory$omnipod_eros_pumpcontrolReleaseFactory create(
      OmnipodErosHistoryModule module, Provider<ErosHistoryRecordDao> daoProvider) {
    return new OmnipodErosHistoryModule_ProvideErosHistory$omnipod_eros_pumpcontrolReleaseFactory(module, daoProvider);
  }

  public static ErosHistory provideErosHistory$omnipod_eros_pumpcontrolRelease(
      OmnipodErosHistoryModule instance, ErosHistoryRecordDao dao) {
    // A null history from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideErosHistory$omnipod_eros_pumpcontrolRelease(dao));
  }
}
