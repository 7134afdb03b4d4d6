package app.welmevo.plugins.main.di;

import dagger.Module;

/** The general plugins' screens, services and objects that Dagger injects. */
@Module(includes = {PluginsModule_AutosensDataObjectInjector.class, PluginsModule_ContributesDummyService.class,
        OverviewModule.class, ActionsModule.class, FoodModule.class, ProfileModule.class, SMSCommunicatorModule.class,
        SkinsModule.class, SkinsUiModule.class})
public abstract class PluginsModule {
}
