package app.welmevo.plugins.main.di;

import dagger.Module;

/** The objects of the main plugins that Android or the app creates and Dagger injects. */
@Module(includes = {
        PluginsModule_AutosensDataObjectInjector.class,
        PluginsModule_ContributesDummyService.class,
        OverviewModule.class,
        ActionsModule.class,
        FoodModule.class,
        ProfileModule.class,
        SMSCommunicatorModule.class,
        SkinsModule.class,
        SkinsUiModule.class
})
public abstract class PluginsModule {
}
