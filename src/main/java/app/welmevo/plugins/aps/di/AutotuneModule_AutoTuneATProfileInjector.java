/*
 * Registers ATProfile for member injection. The subcomponent's factory is put into the parent
 * graph's class-keyed map, where a lookup by ATProfile finds it.
 */
package app.welmevo.plugins.aps.di;

import app.welmevo.plugins.aps.autotune.data.ATProfile;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        AutotuneModule_AutoTuneATProfileInjector.ATProfileSubcomponent.class,
})
public abstract class AutotuneModule_AutoTuneATProfileInjector {
    private AutotuneModule_AutoTuneATProfileInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(ATProfile.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ATProfileSubcomponent.Factory builder);

    // Lists no modules, so all of ATProfile's injected members must be bindable in the parent
    // graph.
    @Subcomponent
    public interface ATProfileSubcomponent extends AndroidInjector<ATProfile> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ATProfile> {
        }
    }
}
