/*
 * Registers an injector factory for PodDiscardedFragment in Dagger's Android injector map, keyed
 * by its class. The subcomponent named in the module annotation supplies the factory that the
 * binding below stores.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.fragment.info.PodDiscardedFragment;

@Module(
    subcomponents = OmnipodWizardModule_ContributesPodDiscardedFragment$omnipod_common_pumpcontrolRelease.PodDiscardedFragmentSubcomponent.class
)
public abstract class OmnipodWizardModule_ContributesPodDiscardedFragment$omnipod_common_pumpcontrolRelease {
  private OmnipodWizardModule_ContributesPodDiscardedFragment$omnipod_common_pumpcontrolRelease() {}

  /**
   * Puts the subcomponent factory under PodDiscardedFragment.class; a duplicate binding for that
   * key fails when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(PodDiscardedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PodDiscardedFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings in this subcomponent live as long as one injected fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface PodDiscardedFragmentSubcomponent extends AndroidInjector<PodDiscardedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PodDiscardedFragment> {}
  }
}
