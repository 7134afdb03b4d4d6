/*
 * Lets dagger.android inject JalbetoConnectNewFragment. The parent's dispatching injector uses the
 * fragment's runtime class to pick this factory from the map and build a fragment-scoped
 * subcomponent around the instance. That subcomponent then injects the fragment's members.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.JalbetoConnectNewFragment;

/**
 * Registers the injector for JalbetoConnectNewFragment in the class-keyed factory map.
 */
@dagger.Module(subcomponents = JalbetoModule_ContributesJalbetoConnectNewFragment$jalbeto_pumpcontrolRelease.JalbetoConnectNewFragmentSubcomponent.class)
public abstract class JalbetoModule_ContributesJalbetoConnectNewFragment$jalbeto_pumpcontrolRelease {
    /**
     * Never called: Dagger reads only the annotations of this abstract module and never
     * instantiates it.
     */
    private JalbetoModule_ContributesJalbetoConnectNewFragment$jalbeto_pumpcontrolRelease() {
    }

    /**
     * Lookup is by exact class, so a subclass of JalbetoConnectNewFragment is not covered by this
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(JalbetoConnectNewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JalbetoConnectNewFragmentSubcomponent.Factory factory);

    @Subcomponent
    @FragmentScope
    public interface JalbetoConnectNewFragmentSubcomponent
            extends AndroidInjector<JalbetoConnectNewFragment> {
        /**
         * The fragment passed to create is bound in the subcomponent, so its bindings may depend
         * on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JalbetoConnectNewFragment> {
        }
    }
}
