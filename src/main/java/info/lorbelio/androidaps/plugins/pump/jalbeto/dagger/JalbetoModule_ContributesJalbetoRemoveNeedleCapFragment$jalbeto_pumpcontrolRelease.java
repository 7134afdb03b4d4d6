/*
 * Binds the factory of a fragment-scoped subcomponent into dagger.android's class-keyed injector
 * map so that JalbetoRemoveNeedleCapFragment can be injected. At injection the fragment's runtime
 * class selects this factory, which builds a subcomponent bound to the fragment. That subcomponent
 * then injects the fragment's members.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.JalbetoRemoveNeedleCapFragment;

/**
 * Registers the injector for JalbetoRemoveNeedleCapFragment; a parent component must install this
 * module.
 */
@dagger.Module(subcomponents = JalbetoModule_ContributesJalbetoRemoveNeedleCapFragment$jalbeto_pumpcontrolRelease.JalbetoRemoveNeedleCapFragmentSubcomponent.class)
public abstract class JalbetoModule_ContributesJalbetoRemoveNeedleCapFragment$jalbeto_pumpcontrolRelease {
    private JalbetoModule_ContributesJalbetoRemoveNeedleCapFragment$jalbeto_pumpcontrolRelease() {
    }

    /**
     * Another binding with the JalbetoRemoveNeedleCapFragment key in the same map fails at compile
     * time, and a subclass of the fragment is not matched by this key.
     */
    @Binds
    @IntoMap
    @ClassKey(JalbetoRemoveNeedleCapFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JalbetoRemoveNeedleCapFragmentSubcomponent.Factory factory);

    @Subcomponent
    @FragmentScope
    public interface JalbetoRemoveNeedleCapFragmentSubcomponent
            extends AndroidInjector<JalbetoRemoveNeedleCapFragment> {
        /**
         * create takes the fragment as a bound instance that the subcomponent's bindings may
         * depend on.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<JalbetoRemoveNeedleCapFragment> {
        }
    }
}
