/*
 * Makes MedtrumActivateFragment injectable. Its fragment-scoped subcomponent's factory goes into
 * the injector-factory map under the fragment's class, and the dispatching injector looks it up
 * when the fragment requests injection.
 */
package info.lorbelio.pump.medtrum.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.medtrum.ui.MedtrumActivateFragment;

@Module(subcomponents = MedtrumModule_ContributesActivateFragment$medtrum_pumpcontrolRelease.MedtrumActivateFragmentSubcomponent.class)
public abstract class MedtrumModule_ContributesActivateFragment$medtrum_pumpcontrolRelease {

    private MedtrumModule_ContributesActivateFragment$medtrum_pumpcontrolRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(MedtrumActivateFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedtrumActivateFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface MedtrumActivateFragmentSubcomponent extends AndroidInjector<MedtrumActivateFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MedtrumActivateFragment> {
        }
    }

}
