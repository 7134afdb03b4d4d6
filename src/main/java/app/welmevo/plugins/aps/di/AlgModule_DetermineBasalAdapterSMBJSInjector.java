/*
 * Adds DetermineBasalAdapterSMBJS to the classes whose members can be injected on demand. It does
 * this through a subcomponent whose factory sits in the parent graph's class-keyed injector map.
 */
package app.welmevo.plugins.aps.di;

import app.welmevo.plugins.aps.openAPSSMB.DetermineBasalAdapterSMBJS;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        AlgModule_DetermineBasalAdapterSMBJSInjector.DetermineBasalAdapterSMBJSSubcomponent.class
})
public abstract class AlgModule_DetermineBasalAdapterSMBJSInjector {
    // The constructor is private, so Dagger only reads this module and never instantiates it; its
    // one method is abstract.
    private AlgModule_DetermineBasalAdapterSMBJSInjector() {
    }
    @Binds
    @IntoMap
    @ClassKey(DetermineBasalAdapterSMBJS.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetermineBasalAdapterSMBJSSubcomponent.Factory builder);

    @Subcomponent
    public interface DetermineBasalAdapterSMBJSSubcomponent extends AndroidInjector<DetermineBasalAdapterSMBJS> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DetermineBasalAdapterSMBJS> {
        }
    }
}
