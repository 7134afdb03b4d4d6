/*
 * Declares a fragment-scoped subcomponent for JalbetoTurningOffAlarmFragment and adds its factory
 * to dagger.android's map, keyed by the fragment's class. The dispatching injector looks up the
 * fragment's runtime class and calls the factory with the fragment. The resulting subcomponent
 * then injects the fragment's members.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.JalbetoTurningOffAlarmFragment;

/**
 * Registers the injector for JalbetoTurningOffAlarmFragment in the injector map used by
 * dagger.android.
 */
@dagger.Module(subcomponents = JalbetoModule_ContributesJalbetoTurningOffAlarmFragment$jalbeto_pumpcontrolRelease.JalbetoTurningOffAlarmFragmentSubcomponent.class)
public abstract class JalbetoModule_ContributesJalbetoTurningOffAlarmFragment$jalbeto_pumpcontrolRelease {
    /**
     * Private and never called: Dagger reads this abstract module's annotations and never creates
     * an instance.
     */
    private JalbetoModule_ContributesJalbetoTurningOffAlarmFragment$jalbeto_pumpcontrolRelease() {
    }

    /**
     * The lookup matches only the exact runtime class JalbetoTurningOffAlarmFragment, and the key
     * may appear once in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(JalbetoTurningOffAlarmFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JalbetoTurningOffAlarmFragmentSubcomponent.Factory factory);

    @Subcomponent
    @FragmentScope
    public interface JalbetoTurningOffAlarmFragmentSubcomponent extends AndroidInjector<JalbetoTurningOffAlarmFragment> {
        /**
         * create(fragment) builds the subcomponent with the fragment bound as an instance its
         * bindings can use.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JalbetoTurningOffAlarmFragment> {
        }
    }
}
