/*
 * Registers MedtrumActivateCompleteFragment for dagger.android injection. A fragment-scoped
 * subcomponent is declared, and its factory is contributed to the class-keyed injector-factory
 * map, so the dispatching injector can create a subcomponent for each fragment and inject it.
 */
package info.lorbelio.pump.medtrum.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.medtrum.ui.MedtrumActivateCompleteFragment;

@Module(subcomponents = MedtrumModule_ContributesActivateCompleteFragment$medtrum_pumpcontrolRelease.MedtrumActivateCompleteFragmentSubcomponent.class)
public abstract class MedtrumModule_ContributesActivateCompleteFragment$medtrum_pumpcontrolRelease {

    private MedtrumModule_ContributesActivateCompleteFragment$medtrum_pumpcontrolRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(MedtrumActivateCompleteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedtrumActivateCompleteFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface MedtrumActivateCompleteFragmentSubcomponent extends AndroidInjector<MedtrumActivateCompleteFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MedtrumActivateCompleteFragment> {
        }
    }

}
