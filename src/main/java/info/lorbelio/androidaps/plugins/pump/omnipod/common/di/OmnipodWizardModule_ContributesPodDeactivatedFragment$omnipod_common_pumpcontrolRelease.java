/*
 * Registers an injector factory for PodDeactivatedFragment in Dagger's Android injector map under
 * that class. Because the module annotation names the subcomponent, its factory is available to
 * the map binding below.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.fragment.info.PodDeactivatedFragment;

@Module(
    subcomponents = OmnipodWizardModule_ContributesPodDeactivatedFragment$omnipod_common_pumpcontrolRelease.PodDeactivatedFragmentSubcomponent.class
)
public abstract class OmnipodWizardModule_ContributesPodDeactivatedFragment$omnipod_common_pumpcontrolRelease {
  private OmnipodWizardModule_ContributesPodDeactivatedFragment$omnipod_common_pumpcontrolRelease() {}

  /**
   * The subcomponent factory is the map value for PodDeactivatedFragment.class; another binding
   * under this key fails when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(PodDeactivatedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PodDeactivatedFragmentSubcomponent.Factory builder);

  /**
   * Any FragmentScope binding resolved here is shared only within one fragment instance.
   */
  @Subcomponent
  @FragmentScope
  public interface PodDeactivatedFragmentSubcomponent extends AndroidInjector<PodDeactivatedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PodDeactivatedFragment> {}
  }
}
