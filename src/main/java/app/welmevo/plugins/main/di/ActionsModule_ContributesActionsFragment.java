/*
 * Lets Dagger Android inject ActionsFragment. A subcomponent factory goes into the parent graph's
 * class-keyed injector map, so the dispatcher can look up the fragment's class and build a
 * subcomponent that fills its members.
 */
package app.welmevo.plugins.main.di;

import app.welmevo.plugins.main.general.actions.ActionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Injection module	 */
@dagger.Module(subcomponents = ActionsModule_ContributesActionsFragment.ActionsFragmentSubcomponent.class)
public abstract class ActionsModule_ContributesActionsFragment {
    private ActionsModule_ContributesActionsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActionsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActionsFragmentSubcomponent.Factory f);

    @Subcomponent
    public interface ActionsFragmentSubcomponent extends AndroidInjector<ActionsFragment> {
        /**
         * Dagger implements this factory, which creates one subcomponent for each fragment
         * instance passed to it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActionsFragment> {
        }
    }
}
