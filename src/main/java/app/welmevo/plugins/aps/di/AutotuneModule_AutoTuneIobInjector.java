/*
 * Makes AutotuneIob injectable on request. The factory bound here under the AutotuneIob key
 * creates a subcomponent that fills one instance's injected members.
 */
package app.welmevo.plugins.aps.di;

import app.welmevo.plugins.aps.autotune.AutotuneIob;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        AutotuneModule_AutoTuneIobInjector.AutotuneIobSubcomponent.class,
})
public abstract class AutotuneModule_AutoTuneIobInjector {
    private AutotuneModule_AutoTuneIobInjector() {
    }

    // Registering the same key in another module of the same graph would cause a build error.
    @Binds
    @IntoMap
    @ClassKey(AutotuneIob.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutotuneIobSubcomponent.Factory builder);

    @Subcomponent
    public interface AutotuneIobSubcomponent extends AndroidInjector<AutotuneIob> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutotuneIob> {
        }
    }
}
