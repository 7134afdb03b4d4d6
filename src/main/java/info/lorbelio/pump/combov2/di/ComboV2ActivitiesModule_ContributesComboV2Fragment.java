/*
 * Registers a Dagger subcomponent factory for ComboV2Fragment in the map of injector factories
 * keyed by class. When dagger-android injects that fragment, it looks up this factory by the
 * fragment's class and builds a subcomponent that fills the fragment's fields.
 */
package info.lorbelio.pump.combov2.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.combov2.ComboV2Fragment;

/**
 * This module declares, which sub components this component has
 */
@dagger.Module(subcomponents = ComboV2ActivitiesModule_ContributesComboV2Fragment.ComboV2FragmentSubcomponent.class)
public abstract class ComboV2ActivitiesModule_ContributesComboV2Fragment {

    /**
     * Private, so the module is never instantiated and serves only as a holder of binding
     * declarations.
     */
    private ComboV2ActivitiesModule_ContributesComboV2Fragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ComboV2Fragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ComboV2FragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ComboV2FragmentSubcomponent extends AndroidInjector<ComboV2Fragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ComboV2Fragment> {
        }
    }
}
