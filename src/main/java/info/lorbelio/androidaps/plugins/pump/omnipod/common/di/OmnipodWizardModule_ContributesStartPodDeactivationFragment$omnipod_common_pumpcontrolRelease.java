/*
 * Registers an injector factory for StartPodDeactivationFragment in Dagger's Android injector map,
 * keyed by that class. The subcomponent listed in the module annotation provides the factory that
 * the binding below inserts, so injection by class reaches it.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.fragment.info.StartPodDeactivationFragment;

@Module(
    subcomponents = OmnipodWizardModule_ContributesStartPodDeactivationFragment$omnipod_common_pumpcontrolRelease.StartPodDeactivationFragmentSubcomponent.class
)
public abstract class OmnipodWizardModule_ContributesStartPodDeactivationFragment$omnipod_common_pumpcontrolRelease {
  private OmnipodWizardModule_ContributesStartPodDeactivationFragment$omnipod_common_pumpcontrolRelease() {}

  /**
   * The map value for StartPodDeactivationFragment.class is this subcomponent factory; a second
   * entry under the same key fails when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(StartPodDeactivationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartPodDeactivationFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings in this subcomponent to a single injected fragment
   * instance.
   */
  @Subcomponent
  @FragmentScope
  public interface StartPodDeactivationFragmentSubcomponent extends AndroidInjector<StartPodDeactivationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartPodDeactivationFragment> {}
  }
}
