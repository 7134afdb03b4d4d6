/*
 * Contributes member injection for AutotunePrep. The declared subcomponent's factory enters the
 * parent graph's map of injector factories under the AutotunePrep class.
 */
package app.welmevo.plugins.aps.di;

import app.welmevo.plugins.aps.autotune.AutotunePrep;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        AutotuneModule_AutoTunePrepInjector.AutotunePrepSubcomponent.class,
})
public abstract class AutotuneModule_AutoTunePrepInjector {
    // The constructor is private, so the module only serves as a binding declaration.
    private AutotuneModule_AutoTunePrepInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(AutotunePrep.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutotunePrepSubcomponent.Factory builder);

    // Lists no modules, so AutotunePrep's dependencies come from the parent graph.
    @Subcomponent
    public interface AutotunePrepSubcomponent extends AndroidInjector<AutotunePrep> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutotunePrep> {
        }
    }
}
