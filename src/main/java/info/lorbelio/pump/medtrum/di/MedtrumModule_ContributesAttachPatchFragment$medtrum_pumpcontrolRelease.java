/*
 * Hooks MedtrumAttachPatchFragment into dagger.android. The module declares a subcomponent scoped
 * to @FragmentScope and contributes its factory to the class-keyed injector-factory map used by
 * the dispatching injector.
 */
package info.lorbelio.pump.medtrum.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.medtrum.ui.MedtrumAttachPatchFragment;

/**
 * The subcomponents attribute installs the subcomponent under whichever component includes this
 * module. Without it, the Factory taken by the binding below could not be resolved.
 */
@Module(subcomponents = MedtrumModule_ContributesAttachPatchFragment$medtrum_pumpcontrolRelease.MedtrumAttachPatchFragmentSubcomponent.class)
public abstract class MedtrumModule_ContributesAttachPatchFragment$medtrum_pumpcontrolRelease {

    private MedtrumModule_ContributesAttachPatchFragment$medtrum_pumpcontrolRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(MedtrumAttachPatchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedtrumAttachPatchFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface MedtrumAttachPatchFragmentSubcomponent extends AndroidInjector<MedtrumAttachPatchFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MedtrumAttachPatchFragment> {
        }
    }

}
