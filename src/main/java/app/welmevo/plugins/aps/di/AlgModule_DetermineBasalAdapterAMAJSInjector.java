/*
 * Registers a way to inject members into DetermineBasalAdapterAMAJS objects. The module declares a
 * subcomponent and adds that subcomponent's factory to the parent graph's map of AndroidInjector
 * factories, keyed by the DetermineBasalAdapterAMAJS class.
 */
package app.welmevo.plugins.aps.di;

import app.welmevo.plugins.aps.openAPSAMA.DetermineBasalAdapterAMAJS;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        AlgModule_DetermineBasalAdapterAMAJSInjector.DetermineBasalAdapterAMAJSSubcomponent.class
})
public abstract class AlgModule_DetermineBasalAdapterAMAJSInjector {
    private AlgModule_DetermineBasalAdapterAMAJSInjector() {
    }
    // If another binding in the same graph uses this class key, Dagger's build fails with a
    // duplicate map key.
    @Binds
    @IntoMap
    @ClassKey(DetermineBasalAdapterAMAJS.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetermineBasalAdapterAMAJSSubcomponent.Factory builder);

    @Subcomponent
    public interface DetermineBasalAdapterAMAJSSubcomponent extends AndroidInjector<DetermineBasalAdapterAMAJS> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DetermineBasalAdapterAMAJS> {
        }
    }
}
