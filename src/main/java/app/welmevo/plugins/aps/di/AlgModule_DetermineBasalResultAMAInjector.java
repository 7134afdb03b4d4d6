/*
 * Makes DetermineBasalResultAMA objects injectable after construction. An injector that looks up
 * this class in the factory map creates the subcomponent, which then fills the instance's injected
 * members.
 */
package app.welmevo.plugins.aps.di;

import app.welmevo.plugins.aps.openAPSAMA.DetermineBasalResultAMA;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        AlgModule_DetermineBasalResultAMAInjector.DetermineBasalResultAMASubcomponent.class
})
public abstract class AlgModule_DetermineBasalResultAMAInjector {
    private AlgModule_DetermineBasalResultAMAInjector() {
    }
    @Binds
    @IntoMap
    @ClassKey(DetermineBasalResultAMA.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetermineBasalResultAMASubcomponent.Factory builder);

    @Subcomponent
    public interface DetermineBasalResultAMASubcomponent extends AndroidInjector<DetermineBasalResultAMA> {
        /**
         * Inherits create(instance) from AndroidInjector.Factory; the subcomponent it returns
         * injects only that one instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DetermineBasalResultAMA> {
        }
    }
}
