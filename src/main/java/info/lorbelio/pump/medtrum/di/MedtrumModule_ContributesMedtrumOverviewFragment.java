/*
 * Makes MedtrumOverviewFragment injectable through dagger.android. The module declares an unscoped
 * subcomponent and contributes its factory to the injector-factory map under the fragment's class.
 */
package info.lorbelio.pump.medtrum.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.medtrum.ui.MedtrumOverviewFragment;

@Module(subcomponents = MedtrumModule_ContributesMedtrumOverviewFragment.MedtrumOverviewFragmentSubcomponent.class)
public abstract class MedtrumModule_ContributesMedtrumOverviewFragment {

    private MedtrumModule_ContributesMedtrumOverviewFragment() {
    }

    /**
     * The map's values are typed AndroidInjector.Factory<?>, which lets factories for many
     * different classes share one map. The class key keeps each lookup matched to its own type.
     */
    @Binds
    @IntoMap
    @ClassKey(MedtrumOverviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedtrumOverviewFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface MedtrumOverviewFragmentSubcomponent extends AndroidInjector<MedtrumOverviewFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MedtrumOverviewFragment> {
        }
    }

}
