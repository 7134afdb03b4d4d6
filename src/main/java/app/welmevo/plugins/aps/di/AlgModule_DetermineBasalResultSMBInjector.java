/*
 * Registers member injection for DetermineBasalResultSMB. The class key ties the bound factory to
 * that type, and the subcomponent resolves its dependencies from the parent graph because it lists
 * no modules of its own.
 */
package app.welmevo.plugins.aps.di;

import app.welmevo.plugins.aps.openAPSSMB.DetermineBasalResultSMB;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        AlgModule_DetermineBasalResultSMBInjector.DetermineBasalResultSMBSubcomponent.class
})
public abstract class AlgModule_DetermineBasalResultSMBInjector {
    private AlgModule_DetermineBasalResultSMBInjector() {
    }
    // The factory parameter is the value placed in the map; the method itself is never called.
    @Binds
    @IntoMap
    @ClassKey(DetermineBasalResultSMB.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetermineBasalResultSMBSubcomponent.Factory builder);

    @Subcomponent
    public interface DetermineBasalResultSMBSubcomponent extends AndroidInjector<DetermineBasalResultSMB> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DetermineBasalResultSMB> {
        }
    }
}
