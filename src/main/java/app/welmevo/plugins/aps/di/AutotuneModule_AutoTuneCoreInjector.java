/*
 * Lets AutotuneCore instances be injected through a subcomponent. The subcomponent's factory is
 * added, keyed by AutotuneCore, to the parent graph's map of injector factories.
 */
package app.welmevo.plugins.aps.di;

import app.welmevo.plugins.aps.autotune.AutotuneCore;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        AutotuneModule_AutoTuneCoreInjector.AutotuneCoreSubcomponent.class,
})
public abstract class AutotuneModule_AutoTuneCoreInjector {
    private AutotuneModule_AutoTuneCoreInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(AutotuneCore.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutotuneCoreSubcomponent.Factory builder);

    // Adds no bindings of its own, so a missing parent binding for any AutotuneCore dependency
    // fails the build.
    @Subcomponent
    public interface AutotuneCoreSubcomponent extends AndroidInjector<AutotuneCore> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutotuneCore> {
        }
    }
}
