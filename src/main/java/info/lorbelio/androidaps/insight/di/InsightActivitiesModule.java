package info.lorbelio.androidaps.insight.di;

import dagger.Module;

/** The Insight driver's tab and screens. */
@Module(includes = {
        InsightActivitiesModule_ContributesLocalInsightFragment.class,
        InsightActivitiesModule_ContributesInsightAlertActivity.class,
        InsightActivitiesModule_ContributesInsightPairingActivity.class,
        InsightActivitiesModule_ContributesInsightPairingInformationActivity.class
})
public abstract class InsightActivitiesModule {
}
