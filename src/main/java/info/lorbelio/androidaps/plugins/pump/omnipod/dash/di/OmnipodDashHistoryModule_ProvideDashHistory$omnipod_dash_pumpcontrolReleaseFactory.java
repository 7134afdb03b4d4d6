/*
 * Supplies a DashHistory to the dependency graph by reading a HistoryRecordDao, a HistoryMapper
 * and an AAPSLogger from their providers and passing them to the module's provideDashHistory
 * method. The providers are read only when get() runs, not when the factory is built, so each call
 * takes whatever instance the graph hands out at that moment. The static helper can also be called
 * directly with already resolved arguments.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.di;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.DashHistory;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.database.HistoryRecordDao;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.mapper.HistoryMapper;

import javax.inject.Provider;

public final class OmnipodDashHistoryModule_ProvideDashHistory$omnipod_dash_pumpcontrolReleaseFactory implements Factory<DashHistory> {
  /**
   * The module instance whose provide method every get() calls.
   */
  private final OmnipodDashHistoryModule module;

  private final Provider<HistoryRecordDao> daoProvider;

  private final Provider<HistoryMapper> historyMapperProvider;

  private final Provider<AAPSLogger> loggerProvider;

  public OmnipodDashHistoryModule_ProvideDashHistory$omnipod_dash_pumpcontrolReleaseFactory(
      OmnipodDashHistoryModule module, Provider<HistoryRecordDao> daoProvider,
      Provider<HistoryMapper> historyMapperProvider, Provider<AAPSLogger> loggerProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.historyMapperProvider = historyMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DashHistory get() {
    // The three providers are read in argument order, dao first, then mapper, then logger; if any
    // of them throws, the module method is never reached.
    return provideDashHistory$omnipod_dash_pumpcontrolRelease(module, daoProvider.get(), historyMapperProvider.get(), loggerProvider.get());
  }

  public static OmnipodDashHistoryModule_ProvideDashHistory$omnipod_dash_pumpcontrolReleaseFactory create(
      OmnipodDashHistoryModule module, Provider<HistoryRecordDao> daoProvider,
      Provider<HistoryMapper> historyMapperProvider, Provider<AAPSLogger> loggerProvider) {
    return new OmnipodDashHistoryModule_ProvideDashHistory$omnipod_dash_pumpcontrolReleaseFactory(module, daoProvider, historyMapperProvider, loggerProvider);
  }

  public static DashHistory provideDashHistory$omnipod_dash_pumpcontrolRelease(
      OmnipodDashHistoryModule instance, HistoryRecordDao dao, HistoryMapper historyMapper,
      AAPSLogger logger) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null DashHistory fails here rather than at the place it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDashHistory$omnipod_dash_pumpcontrolRelease(dao, historyMapper, logger));
  }
}
