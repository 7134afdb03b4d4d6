package info.lorbelio.androidaps.insight.di;

import dagger.Module;

/** The Insight pump driver: its screens, services and database. */
@Module(includes = {InsightActivitiesModule.class, InsightServicesModule.class, InsightDatabaseModule.class})
public abstract class InsightModule {
}
