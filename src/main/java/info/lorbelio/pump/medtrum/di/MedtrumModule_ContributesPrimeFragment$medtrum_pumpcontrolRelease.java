/*
 * Lets MedtrumPrimeFragment receive injected members. The module declares a fragment-scoped
 * subcomponent and contributes its factory to the class-keyed injector-factory map.
 */
package info.lorbelio.pump.medtrum.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.medtrum.ui.MedtrumPrimeFragment;

@Module(subcomponents = MedtrumModule_ContributesPrimeFragment$medtrum_pumpcontrolRelease.MedtrumPrimeFragmentSubcomponent.class)
public abstract class MedtrumModule_ContributesPrimeFragment$medtrum_pumpcontrolRelease {

    /**
     * The private constructor keeps the module from being instantiated. Dagger works from the
     * annotations alone.
     */
    private MedtrumModule_ContributesPrimeFragment$medtrum_pumpcontrolRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(MedtrumPrimeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedtrumPrimeFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface MedtrumPrimeFragmentSubcomponent extends AndroidInjector<MedtrumPrimeFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MedtrumPrimeFragment> {
        }
    }

}
