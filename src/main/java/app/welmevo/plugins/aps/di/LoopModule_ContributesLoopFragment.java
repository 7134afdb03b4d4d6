/*
 * Registers LoopFragment for member injection through a subcomponent whose factory is mapped under
 * the LoopFragment class in the parent graph.
 */
package app.welmevo.plugins.aps.di;

import app.welmevo.plugins.aps.loop.LoopFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoopModule_ContributesLoopFragment.LoopFragmentSubcomponent.class)
public abstract class LoopModule_ContributesLoopFragment {

    /**
     * The constructor is private, so the module cannot be instantiated.
     */
    private LoopModule_ContributesLoopFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(LoopFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoopFragmentSubcomponent.Factory builder);

    /**
     * Declares no modules, so each LoopFragment dependency must be available from the parent
     * graph.
     */
    @Subcomponent()
    public interface LoopFragmentSubcomponent extends AndroidInjector<LoopFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoopFragment> {
        }
    }
}
