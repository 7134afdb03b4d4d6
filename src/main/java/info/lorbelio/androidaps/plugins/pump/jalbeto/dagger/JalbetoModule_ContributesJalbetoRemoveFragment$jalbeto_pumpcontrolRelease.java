/*
 * Makes JalbetoRemoveFragment injectable. It binds the factory of a fragment-scoped subcomponent
 * into dagger.android's map under the fragment's class. The dispatching injector picks the factory
 * by runtime class, builds the subcomponent for that fragment and injects its members.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.JalbetoRemoveFragment;

/**
 * Registers the injector for JalbetoRemoveFragment in the injector map.
 */
@dagger.Module(subcomponents = JalbetoModule_ContributesJalbetoRemoveFragment$jalbeto_pumpcontrolRelease.JalbetoRemoveFragmentSubcomponent.class)
public abstract class JalbetoModule_ContributesJalbetoRemoveFragment$jalbeto_pumpcontrolRelease {
    private JalbetoModule_ContributesJalbetoRemoveFragment$jalbeto_pumpcontrolRelease() {
    }

    /**
     * The class key must match the runtime class exactly, so subclasses are not served by this
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(JalbetoRemoveFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JalbetoRemoveFragmentSubcomponent.Factory factory);

    @Subcomponent
    @FragmentScope
    public interface JalbetoRemoveFragmentSubcomponent extends AndroidInjector<JalbetoRemoveFragment> {
        /**
         * Each create call yields a new subcomponent holding the given fragment as a bound
         * instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JalbetoRemoveFragment> {
        }
    }
}
