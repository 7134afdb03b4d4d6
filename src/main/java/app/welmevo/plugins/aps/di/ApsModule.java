package app.welmevo.plugins.aps.di;

import dagger.Module;

/** The APS screens, results and algorithm objects that Dagger injects, with the loop's. */
@Module(includes = {
        ApsModule_ContributesOpenAPSFragment.class,
        ApsModule_ApsResultInjector.class,
        AlgModule.class,
        LoopModule.class
})
public abstract class ApsModule {
}
