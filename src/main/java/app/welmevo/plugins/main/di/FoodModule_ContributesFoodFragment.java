/*
 * Registers FoodFragment with Dagger Android by binding its subcomponent factory into the
 * multibound map keyed by class, which the parent component's injection dispatcher consults when a
 * FoodFragment is injected.
 */
package app.welmevo.plugins.main.di;

import app.welmevo.plugins.main.general.food.FoodFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Injection module	 */
@dagger.Module(subcomponents = FoodModule_ContributesFoodFragment.FoodFragmentSubcomponent.class)
public abstract class FoodModule_ContributesFoodFragment {
    /**
     * Never instantiated, because Dagger uses only the abstract bindings.
     */
    private FoodModule_ContributesFoodFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(FoodFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FoodFragmentSubcomponent.Factory f);

    @Subcomponent
    public interface FoodFragmentSubcomponent extends AndroidInjector<FoodFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FoodFragment> {
        }
    }
}
