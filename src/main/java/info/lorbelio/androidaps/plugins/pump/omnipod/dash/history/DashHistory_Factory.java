/*
 * Builds DashHistory objects for Dagger from the history record DAO, a mapper and a logger. get()
 * resolves the three providers on each call and passes the values to newInstance, which calls the
 * constructor. The DAO comes from DashHistoryDatabase_Impl.historyRecordDao(), which returns one
 * cached DAO per database object.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.history;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.database.HistoryRecordDao;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.mapper.HistoryMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DashHistory_Factory implements Factory<DashHistory> {
  private final Provider<HistoryRecordDao> daoProvider;

  private final Provider<HistoryMapper> historyMapperProvider;

  private final Provider<AAPSLogger> loggerProvider;

  public DashHistory_Factory(Provider<HistoryRecordDao> daoProvider,
      Provider<HistoryMapper> historyMapperProvider, Provider<AAPSLogger> loggerProvider) {
    this.daoProvider = daoProvider;
    this.historyMapperProvider = historyMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DashHistory get() {
    // Arguments are resolved in order (DAO, mapper, logger), so the DAO provider, and through it
    // the database, is used first.
    return newInstance(daoProvider.get(), historyMapperProvider.get(), loggerProvider.get());
  }

  public static DashHistory_Factory create(Provider<HistoryRecordDao> daoProvider,
      Provider<HistoryMapper> historyMapperProvider, Provider<AAPSLogger> loggerProvider) {
    return new DashHistory_Factory(daoProvider, historyMapperProvider, loggerProvider);
  }

  // Takes ready-made dependencies, so callers with their own DAO and mapper can build a
  // DashHistory without providers.
  public static DashHistory newInstance(HistoryRecordDao dao, HistoryMapper historyMapper,
      AAPSLogger logger) {
    return new DashHistory(dao, historyMapper, logger);
  }
}
