/*
 * Makes JalbetoSafetyCheckFragment injectable. This module adds its subcomponent factory to the
 * class-keyed map that dagger.android's dispatching injector reads. At injection the fragment's
 * runtime class selects the factory, which builds a fragment-scoped subcomponent bound to the
 * fragment and injects its members.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.JalbetoSafetyCheckFragment;

/**
 * Registers the injector for JalbetoSafetyCheckFragment so dagger.android can find it by class.
 */
@dagger.Module(subcomponents = JalbetoModule_ContributesJalbetoSafetyCheckFragment$jalbeto_pumpcontrolRelease.JalbetoSafetyCheckFragmentSubcomponent.class)
public abstract class JalbetoModule_ContributesJalbetoSafetyCheckFragment$jalbeto_pumpcontrolRelease {
    private JalbetoModule_ContributesJalbetoSafetyCheckFragment$jalbeto_pumpcontrolRelease() {
    }

    /**
     * A duplicate key for this fragment class in the same map is rejected when the component is
     * compiled.
     */
    @Binds
    @IntoMap
    @ClassKey(JalbetoSafetyCheckFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JalbetoSafetyCheckFragmentSubcomponent.Factory factory);

    @Subcomponent
    @FragmentScope
    public interface JalbetoSafetyCheckFragmentSubcomponent extends AndroidInjector<JalbetoSafetyCheckFragment> {
        /**
         * create takes the fragment instance and binds it inside the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JalbetoSafetyCheckFragment> {
        }
    }
}
