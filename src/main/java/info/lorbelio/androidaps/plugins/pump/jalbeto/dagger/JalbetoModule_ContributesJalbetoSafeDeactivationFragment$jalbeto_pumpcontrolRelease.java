/*
 * Adds a factory for JalbetoSafeDeactivationFragment to dagger.android's class-keyed injector map,
 * backed by the fragment-scoped subcomponent declared here. At injection the fragment's runtime
 * class picks the factory. The factory builds a subcomponent around that fragment, and the
 * subcomponent fills the fragment's @Inject members.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.JalbetoSafeDeactivationFragment;

/**
 * Registers the injector for JalbetoSafeDeactivationFragment; the module must be installed in a
 * parent component.
 */
@dagger.Module(subcomponents = JalbetoModule_ContributesJalbetoSafeDeactivationFragment$jalbeto_pumpcontrolRelease.JalbetoSafeDeactivationFragmentSubcomponent.class)
public abstract class JalbetoModule_ContributesJalbetoSafeDeactivationFragment$jalbeto_pumpcontrolRelease {
    /**
     * Dagger uses this abstract module only for its annotations, so the constructor is kept
     * private and never runs.
     */
    private JalbetoModule_ContributesJalbetoSafeDeactivationFragment$jalbeto_pumpcontrolRelease() {
    }

    /**
     * The map cannot hold two bindings for this key, and subclasses of the fragment are not
     * matched by it.
     */
    @Binds
    @IntoMap
    @ClassKey(JalbetoSafeDeactivationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JalbetoSafeDeactivationFragmentSubcomponent.Factory factory);

    @Subcomponent
    @FragmentScope
    public interface JalbetoSafeDeactivationFragmentSubcomponent
            extends AndroidInjector<JalbetoSafeDeactivationFragment> {
        /**
         * The fragment handed to create becomes a bound instance in the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<JalbetoSafeDeactivationFragment> {
        }
    }
}
