/*
 * Registers AutotuneFS for member injection by declaring a subcomponent and binding its factory
 * into the class-keyed injector map.
 */
package app.welmevo.plugins.aps.di;

import app.welmevo.plugins.aps.autotune.AutotuneFS;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        AutotuneModule_AutoTuneFSInjector.AutotuneFSSubcomponent.class,
})
public abstract class AutotuneModule_AutoTuneFSInjector {
    private AutotuneModule_AutoTuneFSInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(AutotuneFS.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutotuneFSSubcomponent.Factory builder);

    // Each subcomponent created from the factory serves the single AutotuneFS instance passed to
    // create.
    @Subcomponent
    public interface AutotuneFSSubcomponent extends AndroidInjector<AutotuneFS> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutotuneFS> {
        }
    }
}
