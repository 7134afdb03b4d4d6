/*
 * Registers ComboFragment with Dagger's Android injection: the @Binds method puts the
 * subcomponent's Factory into the multibound injector map under the ComboFragment class key, so a
 * lookup for that class yields a factory creating a subcomponent that injects ComboFragment.
 */
package info.lorbelio.pump.combo.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.combo.ComboFragment;

@Module(
        subcomponents = ComboActivitiesModule_ContributesComboFragment.ComboFragmentSubcomponent.class
)
@SuppressWarnings("unused")
public abstract class ComboActivitiesModule_ContributesComboFragment {
    private ComboActivitiesModule_ContributesComboFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ComboFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ComboFragmentSubcomponent.Factory builder);

    /**
     * Declares no bindings of its own, so it injects ComboFragment with what its parent component
     * provides.
     */
    @Subcomponent
    public interface ComboFragmentSubcomponent extends AndroidInjector<ComboFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ComboFragment> {
        }
    }
}
