/*
 * Lets an AutotuneFragment be injected. A lookup by its class in the parent graph's factory map
 * finds the factory bound here, which creates a subcomponent for that fragment.
 */
package app.welmevo.plugins.aps.di;

import app.welmevo.plugins.aps.autotune.AutotuneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AutotuneModule_ContributesAutotuneFragment.AutotuneFragmentSubcomponent.class)
public abstract class AutotuneModule_ContributesAutotuneFragment {

    private AutotuneModule_ContributesAutotuneFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(AutotuneFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutotuneFragmentSubcomponent.Factory builder);

    /**
     * The empty annotation arguments mean no modules, so bindings come from the parent graph.
     */
    @Subcomponent()
    public interface AutotuneFragmentSubcomponent extends AndroidInjector<AutotuneFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutotuneFragment> {
        }
    }
}
