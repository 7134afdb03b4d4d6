/*
 * Makes MedtrumPrimeCompleteFragment injectable. Its @FragmentScope subcomponent's factory is
 * bound into the dispatching injector's map of factories, keyed by the fragment class.
 */
package info.lorbelio.pump.medtrum.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.medtrum.ui.MedtrumPrimeCompleteFragment;

@Module(subcomponents = MedtrumModule_ContributesPrimeCompleteFragment$medtrum_pumpcontrolRelease.MedtrumPrimeCompleteFragmentSubcomponent.class)
public abstract class MedtrumModule_ContributesPrimeCompleteFragment$medtrum_pumpcontrolRelease {

    private MedtrumModule_ContributesPrimeCompleteFragment$medtrum_pumpcontrolRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(MedtrumPrimeCompleteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedtrumPrimeCompleteFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface MedtrumPrimeCompleteFragmentSubcomponent extends AndroidInjector<MedtrumPrimeCompleteFragment> {

        /**
         * Dagger implements this Factory. Its create method takes the fragment and returns the
         * subcomponent that performs the injection.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MedtrumPrimeCompleteFragment> {
        }
    }

}
