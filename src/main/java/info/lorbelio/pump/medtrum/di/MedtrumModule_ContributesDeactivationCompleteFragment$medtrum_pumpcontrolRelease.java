/*
 * Lets MedtrumDeactivationCompleteFragment receive injected members. The module declares a
 * subcomponent under @FragmentScope and contributes the subcomponent's factory to the
 * injector-factory map, keyed by the fragment class.
 */
package info.lorbelio.pump.medtrum.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.medtrum.ui.MedtrumDeactivationCompleteFragment;

@Module(subcomponents = MedtrumModule_ContributesDeactivationCompleteFragment$medtrum_pumpcontrolRelease.MedtrumDeactivationCompleteFragmentSubcomponent.class)
public abstract class MedtrumModule_ContributesDeactivationCompleteFragment$medtrum_pumpcontrolRelease {

    /**
     * Private and never called. Dagger needs only the annotations and the abstract binding method,
     * so the class is never instantiated.
     */
    private MedtrumModule_ContributesDeactivationCompleteFragment$medtrum_pumpcontrolRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(MedtrumDeactivationCompleteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedtrumDeactivationCompleteFragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings in this subcomponent last as long as the single fragment instance it was
     * created to inject.
     */
    @Subcomponent
    @FragmentScope
    public interface MedtrumDeactivationCompleteFragmentSubcomponent extends AndroidInjector<MedtrumDeactivationCompleteFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MedtrumDeactivationCompleteFragment> {
        }
    }

}
