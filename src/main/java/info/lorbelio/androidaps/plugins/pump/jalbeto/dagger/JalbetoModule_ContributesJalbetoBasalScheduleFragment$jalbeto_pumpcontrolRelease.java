/*
 * Adds JalbetoBasalScheduleFragment to dagger.android's class-keyed map of injector factories and
 * declares the subcomponent that does the injection. The dispatching injector looks up the
 * fragment's class and passes the fragment to the factory. The resulting subcomponent then fills
 * the fragment's @Inject members.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.JalbetoBasalScheduleFragment;

/**
 * Registers the injector for JalbetoBasalScheduleFragment. The entry exists only if a parent
 * component installs this module.
 */
@dagger.Module(subcomponents = JalbetoModule_ContributesJalbetoBasalScheduleFragment$jalbeto_pumpcontrolRelease.JalbetoBasalScheduleFragmentSubcomponent.class)
public abstract class JalbetoModule_ContributesJalbetoBasalScheduleFragment$jalbeto_pumpcontrolRelease {
    private JalbetoModule_ContributesJalbetoBasalScheduleFragment$jalbeto_pumpcontrolRelease() {
    }

    /**
     * Aliases the subcomponent's factory as the map value for this class key. A second entry with
     * the same key fails at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(JalbetoBasalScheduleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JalbetoBasalScheduleFragmentSubcomponent.Factory factory);

    @Subcomponent
    @FragmentScope
    public interface JalbetoBasalScheduleFragmentSubcomponent extends AndroidInjector<JalbetoBasalScheduleFragment> {
        /**
         * create(fragment) takes the fragment as a bound instance and returns the injector for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JalbetoBasalScheduleFragment> {
        }
    }
}
