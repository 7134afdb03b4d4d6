/*
 * Puts a factory for JalbetoOverviewFragment into the class-keyed injector map and declares the
 * fragment-scoped subcomponent it creates. At injection the fragment's class selects the factory.
 * The factory builds a subcomponent bound to the fragment, which injects its members.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.JalbetoOverviewFragment;

/**
 * Registers the injector for JalbetoOverviewFragment so dagger.android can inject it.
 */
@dagger.Module(subcomponents = JalbetoModule_ContributesJalbetoOverviewFragment$jalbeto_pumpcontrolRelease.JalbetoOverviewFragmentSubcomponent.class)
public abstract class JalbetoModule_ContributesJalbetoOverviewFragment$jalbeto_pumpcontrolRelease {
    /**
     * Abstract module with a private constructor: Dagger uses only its annotations and never
     * creates an instance.
     */
    private JalbetoModule_ContributesJalbetoOverviewFragment$jalbeto_pumpcontrolRelease() {
    }

    /**
     * A duplicate JalbetoOverviewFragment key in the same map is rejected at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(JalbetoOverviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JalbetoOverviewFragmentSubcomponent.Factory factory);

    @Subcomponent
    @FragmentScope
    public interface JalbetoOverviewFragmentSubcomponent extends AndroidInjector<JalbetoOverviewFragment> {
        /**
         * create receives the fragment and binds it as an instance in the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JalbetoOverviewFragment> {
        }
    }
}
