/*
 * Registers MedtrumPreparePatchFragment for member injection. A fragment-scoped subcomponent is
 * declared, and its factory is added to the class-keyed injector-factory map consulted by the
 * dispatching injector.
 */
package info.lorbelio.pump.medtrum.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.medtrum.ui.MedtrumPreparePatchFragment;

@Module(subcomponents = MedtrumModule_ContributesPreparePatchFragment$medtrum_pumpcontrolRelease.MedtrumPreparePatchFragmentSubcomponent.class)
public abstract class MedtrumModule_ContributesPreparePatchFragment$medtrum_pumpcontrolRelease {

    private MedtrumModule_ContributesPreparePatchFragment$medtrum_pumpcontrolRelease() {
    }

    /**
     * Adds an entry keyed by MedtrumPreparePatchFragment.class. A second entry with this key in
     * the same component would make Dagger reject the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(MedtrumPreparePatchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedtrumPreparePatchFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface MedtrumPreparePatchFragmentSubcomponent extends AndroidInjector<MedtrumPreparePatchFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MedtrumPreparePatchFragment> {
        }
    }

}
