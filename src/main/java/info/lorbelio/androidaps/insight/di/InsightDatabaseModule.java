/*
 * Provides the database, its DAO and the helper over that DAO as singletons, each built from the
 * one before. The whole driver therefore shares a single Room instance.
 */
package info.lorbelio.androidaps.insight.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import info.lorbelio.androidaps.insight.database.InsightDatabase;
import info.lorbelio.androidaps.insight.database.InsightDatabaseDao;
import info.lorbelio.androidaps.insight.database.InsightDbHelper;

import javax.inject.Singleton;

/** The Insight driver's database. Its factories are the first commit's: compiled without Dagger. */
@Module
public class InsightDatabaseModule {
    @Provides
    @Singleton
    InsightDatabase provideDatabase$insight_pumpcontrolRelease(Context context) {
        // Built on the application context; fallbackToDestructiveMigration drops and recreates the
        // tables on a version change that has no migration, losing stored bolus ids, offsets and
        // events.
        return InsightDatabase.build(context);
    }

    @Provides
    @Singleton
    InsightDatabaseDao provideInsightDatabaseDao$insight_pumpcontrolRelease(InsightDatabase insightDatabase) {
        return insightDatabase.insightDatabaseDao();
    }

    @Provides
    @Singleton
    InsightDbHelper provideInsightDbHelper$insight_pumpcontrolRelease(InsightDatabaseDao insightDatabaseDao) {
        return new InsightDbHelper(insightDatabaseDao);
    }
}
