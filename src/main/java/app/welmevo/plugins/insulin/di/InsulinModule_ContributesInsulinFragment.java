package app.welmevo.plugins.insulin.di;

import app.welmevo.plugins.insulin.InsulinFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds the fragment subcomponent to a class key.
 */
@dagger.Module(subcomponents = InsulinModule_ContributesInsulinFragment.InsulinFragmentSubcomponent.class)
public abstract class InsulinModule_ContributesInsulinFragment {
    /**
     * The private constructor keeps this abstract module from being instantiated; it only declares
     * bindings.
     */
    private InsulinModule_ContributesInsulinFragment() {
    }

    /**
     * Adds the {@link AndroidInjector} factory for the subcomponent to the map.
     */
    @Binds
    @IntoMap
    @ClassKey(InsulinFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InsulinFragmentSubcomponent.Factory factory);

    /**
     * The {@link AndroidInjector} for {@link InsulinFragment}.
     */
    @Subcomponent
    public interface InsulinFragmentSubcomponent extends AndroidInjector<InsulinFragment> {
        /**
         * AndroidInjector finds this factory in the map keyed by InsulinFragment's class and uses
         * it to build the fragment's injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InsulinFragment> {
        }
    }
}
