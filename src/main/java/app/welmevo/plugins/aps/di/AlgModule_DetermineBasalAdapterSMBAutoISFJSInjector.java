/*
 * Lets DetermineBasalAdapterSMBDynamicISFJS objects receive their injected members. The
 * subcomponent declared here is built on request and injects into the single instance passed to
 * its factory.
 */
package app.welmevo.plugins.aps.di;

import app.welmevo.plugins.aps.openAPSSMBDynamicISF.DetermineBasalAdapterSMBDynamicISFJS;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    AlgModule_DetermineBasalAdapterSMBAutoISFJSInjector.DetermineBasalAdapterSMBDynamicISFJSSubcomponent.class
})
public abstract class AlgModule_DetermineBasalAdapterSMBAutoISFJSInjector {
    private AlgModule_DetermineBasalAdapterSMBAutoISFJSInjector() {
    }
    // Binds the subcomponent factory into the class-keyed map of AndroidInjector factories, so a
    // lookup for DetermineBasalAdapterSMBDynamicISFJS reaches it.
    @Binds
    @IntoMap
    @ClassKey(DetermineBasalAdapterSMBDynamicISFJS.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetermineBasalAdapterSMBDynamicISFJSSubcomponent.Factory builder);

    // No modules are listed, so every dependency of the target must come from the parent graph.
    @Subcomponent
    public interface DetermineBasalAdapterSMBDynamicISFJSSubcomponent extends AndroidInjector<DetermineBasalAdapterSMBDynamicISFJS> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DetermineBasalAdapterSMBDynamicISFJS> {
        }
    }
}
