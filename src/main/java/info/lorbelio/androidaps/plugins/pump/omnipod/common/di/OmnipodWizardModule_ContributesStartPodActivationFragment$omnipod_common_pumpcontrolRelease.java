/*
 * Registers an injector factory for StartPodActivationFragment in Dagger's Android injector map
 * under that fragment's class. Listing the subcomponent in the module annotation makes its factory
 * available to the map binding below.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.fragment.info.StartPodActivationFragment;

@Module(
    subcomponents = OmnipodWizardModule_ContributesStartPodActivationFragment$omnipod_common_pumpcontrolRelease.StartPodActivationFragmentSubcomponent.class
)
public abstract class OmnipodWizardModule_ContributesStartPodActivationFragment$omnipod_common_pumpcontrolRelease {
  private OmnipodWizardModule_ContributesStartPodActivationFragment$omnipod_common_pumpcontrolRelease() {}

  /**
   * Binds the subcomponent factory as the value for StartPodActivationFragment.class; repeating
   * this class key elsewhere fails when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(StartPodActivationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartPodActivationFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings here are shared only across one fragment's injection.
   */
  @Subcomponent
  @FragmentScope
  public interface StartPodActivationFragmentSubcomponent extends AndroidInjector<StartPodActivationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartPodActivationFragment> {}
  }
}
