package app.welmevo.plugins.main.di;

import dagger.Module;

/** The main screen, its graphs and notifications. */
@Module(includes = {OverviewModule_ContributesOverviewFragment.class, OverviewModule_ContributesDismissNotificationService.class,
        OverviewModule_GraphDataInjector.class, OverviewModule_NotificationWithActionInjector.class})
public abstract class OverviewModule {
}
