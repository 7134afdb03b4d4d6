/*
 * Registers MedtrumDeactivatePatchFragment for member injection. A fragment-scoped subcomponent is
 * declared, and its factory is bound into the class-keyed map of injector factories that the
 * dispatching injector reads.
 */
package info.lorbelio.pump.medtrum.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.medtrum.ui.MedtrumDeactivatePatchFragment;

@Module(subcomponents = MedtrumModule_ContributesDeactivatePatchFragment$medtrum_pumpcontrolRelease.MedtrumDeactivatePatchFragmentSubcomponent.class)
public abstract class MedtrumModule_ContributesDeactivatePatchFragment$medtrum_pumpcontrolRelease {

    private MedtrumModule_ContributesDeactivatePatchFragment$medtrum_pumpcontrolRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(MedtrumDeactivatePatchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedtrumDeactivatePatchFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface MedtrumDeactivatePatchFragmentSubcomponent extends AndroidInjector<MedtrumDeactivatePatchFragment> {

        /**
         * Extends AndroidInjector.Factory with the concrete fragment type, so create accepts only
         * a MedtrumDeactivatePatchFragment and binds it as the subcomponent's seed instance.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MedtrumDeactivatePatchFragment> {
        }
    }

}
