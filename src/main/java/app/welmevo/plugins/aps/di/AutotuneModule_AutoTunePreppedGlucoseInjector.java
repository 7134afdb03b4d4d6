/*
 * Allows PreppedGlucose objects to receive injected members. The module declares their
 * subcomponent and binds its factory, keyed by PreppedGlucose, into the parent graph's injector
 * map.
 */
package app.welmevo.plugins.aps.di;

import app.welmevo.plugins.aps.autotune.data.PreppedGlucose;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        AutotuneModule_AutoTunePreppedGlucoseInjector.PreppedGlucoseSubcomponent.class,
})
public abstract class AutotuneModule_AutoTunePreppedGlucoseInjector {
    private AutotuneModule_AutoTunePreppedGlucoseInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(PreppedGlucose.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreppedGlucoseSubcomponent.Factory builder);

    @Subcomponent
    public interface PreppedGlucoseSubcomponent extends AndroidInjector<PreppedGlucose> {
        /**
         * The create method, inherited from AndroidInjector.Factory, takes the PreppedGlucose to
         * inject and returns a subcomponent for that instance alone.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PreppedGlucose> {
        }
    }
}
