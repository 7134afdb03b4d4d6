/*
 * Gathers autotune's generated injector modules, for its screen and for each class injected from
 * outside the graph, and binds the plugin to the Autotune interface.
 */
package app.welmevo.plugins.aps.di;

import app.welmevo.core.interfaces.autotune.Autotune;
import app.welmevo.plugins.aps.autotune.AutotunePlugin;

import dagger.Binds;
import dagger.Module;

/** Autotune's injectors, its tab's and the plugin as the Autotune that others call. */
@Module(includes = {
        AutotuneModule_ContributesAutotuneFragment.class,
        AutotuneModule_AutoTunePrepInjector.class,
        AutotuneModule_AutoTuneIobInjector.class,
        AutotuneModule_AutoTuneCoreInjector.class,
        AutotuneModule_AutoTuneFSInjector.class,
        AutotuneModule_AutoTuneATProfileInjector.class,
        AutotuneModule_AutoTuneBGDatumInjector.class,
        AutotuneModule_AutoTuneCRDatumInjector.class,
        AutotuneModule_AutoTunePreppedGlucoseInjector.class
})
public abstract class AutotuneModule {
    // Any request for Autotune gets the AutotunePlugin instance that Dagger provides.
    @Binds
    abstract Autotune bindAutotune(AutotunePlugin autotunePlugin);
}
