/*
 * Builds the Eros history chain for Dagger: the Context yields the Room database, the database
 * yields the record DAO, and the DAO is wrapped in ErosHistory.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.history.ErosHistory;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.history.database.ErosHistoryDatabase;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.history.database.ErosHistoryRecordDao;

import javax.inject.Singleton;

/** The Eros pod's history database and its access. */
@Module
public class OmnipodErosHistoryModule {
    /**
     * Singleton scope means the DAO and ErosHistory below are both built on this one database
     * instance.
     */
    @Provides
    @Singleton
    public ErosHistoryDatabase provideDatabase$omnipod_eros_pumpcontrolRelease(Context context) {
        return ErosHistoryDatabase.build(context);
    }

    @Provides
    @Singleton
    public ErosHistoryRecordDao provideHistoryRecordDao$omnipod_eros_pumpcontrolRelease(
            ErosHistoryDatabase erosHistoryDatabase) {
        return erosHistoryDatabase.historyRecordDao();
    }

    /**
     * All three providers are singleton-scoped, so every injection site shares one ErosHistory.
     */
    @Provides
    @Singleton
    public ErosHistory provideErosHistory$omnipod_eros_pumpcontrolRelease(ErosHistoryRecordDao dao) {
        return new ErosHistory(dao);
    }
}
