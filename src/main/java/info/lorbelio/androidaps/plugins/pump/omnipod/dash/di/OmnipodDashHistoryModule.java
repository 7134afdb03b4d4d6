/*
 * Dagger module that builds the Dash history chain: the database from the app Context, its DAO, a
 * mapper, and DashHistory over the DAO, the mapper and the logger. Every provider is @Singleton,
 * so the component shares one database and one DashHistory, which OmnipodDashPumpPlugin receives.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.di;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.Module;
import dagger.Provides;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.DashHistory;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.database.DashHistoryDatabase;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.database.HistoryRecordDao;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.mapper.HistoryMapper;

import javax.inject.Singleton;

/** The Dash pod's history database and its access. */
@Module
public class OmnipodDashHistoryModule {
    @Provides
    @Singleton
    public DashHistoryDatabase provideDatabase$omnipod_dash_pumpcontrolRelease(Context context) {
        // Because of @Singleton, DashHistoryDatabase.build runs once per component, and every
        // later request gets that same instance.
        return DashHistoryDatabase.build(context);
    }

    @Provides
    @Singleton
    public HistoryRecordDao provideHistoryRecordDao$omnipod_dash_pumpcontrolRelease(
            DashHistoryDatabase dashHistoryDatabase) {
        // The DAO comes from the singleton database, so every DAO user goes through one database
        // instance.
        return dashHistoryDatabase.historyRecordDao();
    }

    @Provides
    @Singleton
    public HistoryMapper provideHistoryMapper$omnipod_dash_pumpcontrolRelease() {
        return new HistoryMapper();
    }

    @Provides
    @Singleton
    public DashHistory provideDashHistory$omnipod_dash_pumpcontrolRelease(HistoryRecordDao dao,
                                                                          HistoryMapper historyMapper,
                                                                          AAPSLogger logger) {
        // Dagger resolves the DAO and mapper from the providers above, and the logger from the app
        // graph, before calling this.
        return new DashHistory(dao, historyMapper, logger);
    }
}
