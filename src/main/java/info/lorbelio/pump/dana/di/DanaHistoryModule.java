/*
 * Supplies one history database built from the given context, and its DAO, as singletons; the DAO
 * is taken from that database, so every injected DAO shares a single instance.
 */
package info.lorbelio.pump.dana.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import info.lorbelio.pump.dana.database.DanaHistoryDatabase;
import info.lorbelio.pump.dana.database.DanaHistoryRecordDao;

import javax.inject.Singleton;

/** The Dana pumps' history database. Its factories are the first commit's: compiled without Dagger. */
@Module
public class DanaHistoryModule {
    @Provides
    @Singleton
    DanaHistoryDatabase provideDatabase$dana_pumpcontrolRelease(Context context) {
        return DanaHistoryDatabase.build(context);
    }

    /**
     * Depends on the database provider above, so the DAO is always the one from the singleton
     * database.
     */
    @Provides
    @Singleton
    DanaHistoryRecordDao provideHistoryRecordDao$dana_pumpcontrolRelease(DanaHistoryDatabase danaHistoryDatabase) {
        return danaHistoryDatabase.historyRecordDao();
    }
}
