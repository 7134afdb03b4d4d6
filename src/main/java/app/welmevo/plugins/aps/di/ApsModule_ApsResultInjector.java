/*
 * Makes APSResultObject instances injectable by registering a subcomponent for them and mapping
 * its factory under the APSResultObject class key.
 */
package app.welmevo.plugins.aps.di;

import app.welmevo.plugins.aps.APSResultObject;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        ApsModule_ApsResultInjector.APSResultObjectSubcomponent.class
})
public abstract class ApsModule_ApsResultInjector {
    private ApsModule_ApsResultInjector() {
    }
    // A duplicate APSResultObject key in the same graph is rejected when Dagger builds the graph.
    @Binds
    @IntoMap
    @ClassKey(APSResultObject.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(APSResultObjectSubcomponent.Factory builder);

    @Subcomponent
    public interface APSResultObjectSubcomponent extends AndroidInjector<APSResultObject> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<APSResultObject> {
        }
    }
}
