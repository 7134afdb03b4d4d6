/*
 * Provides one log database, and its DAO, for each component, each built once as a singleton.
 */
package info.lorbelio.pump.diaconn.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import info.lorbelio.pump.diaconn.database.DiaconnHistoryDatabase;
import info.lorbelio.pump.diaconn.database.DiaconnHistoryRecordDao;

import javax.inject.Singleton;

/** The Diaconn G8's log database. Its factories are the first commit's: compiled without Dagger. */
@Module
public class DiaconnHistoryModule {
    @Provides
    @Singleton
    DiaconnHistoryDatabase provideDatabase$diaconn_pumpcontrolRelease(Context context) {
        // Built on the application context with destructive migration, so a schema change drops
        // the stored log entries.
        return DiaconnHistoryDatabase.build(context);
    }

    @Provides
    @Singleton
    DiaconnHistoryRecordDao provideHistoryRecordDao$diaconn_pumpcontrolRelease(
            DiaconnHistoryDatabase diaconnHistoryDatabase) {
        // Taken from the single database, so every user of the DAO shares it.
        return diaconnHistoryDatabase.historyRecordDao();
    }
}
