/*
 * Supplies member injection for CRDatum. A lookup of CRDatum in the parent graph's factory map
 * yields the factory bound here, which builds a subcomponent for one instance.
 */
package app.welmevo.plugins.aps.di;

import app.welmevo.plugins.aps.autotune.data.CRDatum;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        AutotuneModule_AutoTuneCRDatumInjector.CRDatumSubcomponent.class,
})
public abstract class AutotuneModule_AutoTuneCRDatumInjector {
    // The private constructor keeps the module from being instantiated.
    private AutotuneModule_AutoTuneCRDatumInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CRDatum.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CRDatumSubcomponent.Factory builder);

    @Subcomponent
    public interface CRDatumSubcomponent extends AndroidInjector<CRDatum> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CRDatum> {
        }
    }
}
