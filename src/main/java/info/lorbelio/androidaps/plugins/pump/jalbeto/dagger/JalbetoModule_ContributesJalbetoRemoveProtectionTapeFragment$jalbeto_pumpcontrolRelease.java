/*
 * Registers a factory for JalbetoRemoveProtectionTapeFragment in the class-keyed injector map and
 * declares the fragment-scoped subcomponent it builds. The parent's dispatching injector uses the
 * fragment's runtime class to pick the factory. It then passes the fragment to the factory and
 * lets the resulting subcomponent inject its members.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.JalbetoRemoveProtectionTapeFragment;

/**
 * Registers the injector for JalbetoRemoveProtectionTapeFragment so dagger.android can inject it.
 */
@dagger.Module(subcomponents = JalbetoModule_ContributesJalbetoRemoveProtectionTapeFragment$jalbeto_pumpcontrolRelease.JalbetoRemoveProtectionTapeFragmentSubcomponent.class)
public abstract class JalbetoModule_ContributesJalbetoRemoveProtectionTapeFragment$jalbeto_pumpcontrolRelease {
    /**
     * Private constructor: Dagger reads only the annotations of this abstract module and never
     * creates it.
     */
    private JalbetoModule_ContributesJalbetoRemoveProtectionTapeFragment$jalbeto_pumpcontrolRelease() {
    }

    /**
     * The key is matched against the fragment's exact runtime class, and two bindings with one key
     * in the same map are a compile-time error.
     */
    @Binds
    @IntoMap
    @ClassKey(JalbetoRemoveProtectionTapeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JalbetoRemoveProtectionTapeFragmentSubcomponent.Factory factory);

    @Subcomponent
    @FragmentScope
    public interface JalbetoRemoveProtectionTapeFragmentSubcomponent
            extends AndroidInjector<JalbetoRemoveProtectionTapeFragment> {
        /**
         * create binds the fragment it receives as an instance inside the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<JalbetoRemoveProtectionTapeFragment> {
        }
    }
}
