/*
 * Registers MedtrumPrimingFragment with dagger.android. A subcomponent under @FragmentScope is
 * declared, and its factory is put into the injector-factory map keyed by the fragment's class,
 * for the dispatching injector to use.
 */
package info.lorbelio.pump.medtrum.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.medtrum.ui.MedtrumPrimingFragment;

@Module(subcomponents = MedtrumModule_ContributesPrimingFragment$medtrum_pumpcontrolRelease.MedtrumPrimingFragmentSubcomponent.class)
public abstract class MedtrumModule_ContributesPrimingFragment$medtrum_pumpcontrolRelease {

    private MedtrumModule_ContributesPrimingFragment$medtrum_pumpcontrolRelease() {
    }

    /**
     * The key is the class used to look up this factory when a MedtrumPrimingFragment asks to be
     * injected.
     */
    @Binds
    @IntoMap
    @ClassKey(MedtrumPrimingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedtrumPrimingFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface MedtrumPrimingFragmentSubcomponent extends AndroidInjector<MedtrumPrimingFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MedtrumPrimingFragment> {
        }
    }

}
