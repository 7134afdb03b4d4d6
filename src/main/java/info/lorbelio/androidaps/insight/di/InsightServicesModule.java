package info.lorbelio.androidaps.insight.di;

import dagger.Module;

/** The Insight driver's link and alert services. */
@Module(includes = {
        InsightServicesModule_ContributesInsightConnectionService.class,
        InsightServicesModule_ContributesInsightAlertService.class
})
public abstract class InsightServicesModule {
}
