/*
 * Hooks MedtrumPreparePatchConnectFragment into dagger.android. A subcomponent carrying
 * @FragmentScope is declared, and its factory is contributed to the injector-factory map keyed by
 * the fragment's class, so the dispatching injector can inject the fragment.
 */
package info.lorbelio.pump.medtrum.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.medtrum.ui.MedtrumPreparePatchConnectFragment;

@Module(subcomponents = MedtrumModule_ContributesPreparePatchConnectFragment$medtrum_pumpcontrolRelease.MedtrumPreparePatchConnectFragmentSubcomponent.class)
public abstract class MedtrumModule_ContributesPreparePatchConnectFragment$medtrum_pumpcontrolRelease {

    private MedtrumModule_ContributesPreparePatchConnectFragment$medtrum_pumpcontrolRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(MedtrumPreparePatchConnectFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedtrumPreparePatchConnectFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface MedtrumPreparePatchConnectFragmentSubcomponent extends AndroidInjector<MedtrumPreparePatchConnectFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MedtrumPreparePatchConnectFragment> {
        }
    }

}
