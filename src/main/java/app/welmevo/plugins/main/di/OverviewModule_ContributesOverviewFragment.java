/*
 * Hooks OverviewFragment into Dagger Android injection by mapping the fragment's class to a
 * factory for its own subcomponent, and the dispatcher in the parent graph uses that map entry to
 * inject the fragment.
 */
package app.welmevo.plugins.main.di;

import app.welmevo.plugins.main.general.overview.OverviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Overview Module for Dagger */
@dagger.Module(subcomponents = OverviewModule_ContributesOverviewFragment.OverviewFragmentSubcomponent.class)
public abstract class OverviewModule_ContributesOverviewFragment {

    private OverviewModule_ContributesOverviewFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(OverviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OverviewFragmentSubcomponent.Factory factory);

    /**
     * Declares no modules, so it sees only bindings from the parent component.
     */
    @Subcomponent
    public interface OverviewFragmentSubcomponent extends AndroidInjector<OverviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OverviewFragment> {
        }
    }
}
