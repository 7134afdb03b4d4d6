/*
 * Makes BGDatum objects injectable after they are created, by declaring a subcomponent and binding
 * its factory into the injector map under the BGDatum key.
 */
package app.welmevo.plugins.aps.di;

import app.welmevo.plugins.aps.autotune.data.BGDatum;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        AutotuneModule_AutoTuneBGDatumInjector.BGDatumSubcomponent.class,
})
public abstract class AutotuneModule_AutoTuneBGDatumInjector {
    private AutotuneModule_AutoTuneBGDatumInjector() {
    }

    // Only the binding matters; the abstract method is never invoked.
    @Binds
    @IntoMap
    @ClassKey(BGDatum.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BGDatumSubcomponent.Factory builder);

    @Subcomponent
    public interface BGDatumSubcomponent extends AndroidInjector<BGDatum> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BGDatum> {
        }
    }
}
