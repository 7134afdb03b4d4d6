/*
 * Registers an injector factory for DeactivatePodFragment in Dagger's Android injector map under
 * that fragment's class. Listing the subcomponent in the module annotation is what makes its
 * factory available for the binding below.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.fragment.action.DeactivatePodFragment;

@Module(
    subcomponents = OmnipodWizardModule_ContributesDeactivatePodFragment$omnipod_common_pumpcontrolRelease.DeactivatePodFragmentSubcomponent.class
)
public abstract class OmnipodWizardModule_ContributesDeactivatePodFragment$omnipod_common_pumpcontrolRelease {
  private OmnipodWizardModule_ContributesDeactivatePodFragment$omnipod_common_pumpcontrolRelease() {}

  /**
   * The map entry's value is the subcomponent factory; duplicating this class key elsewhere fails
   * when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(DeactivatePodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeactivatePodFragmentSubcomponent.Factory builder);

  /**
   * Injectors created from this subcomponent share FragmentScope bindings for a single fragment
   * instance.
   */
  @Subcomponent
  @FragmentScope
  public interface DeactivatePodFragmentSubcomponent extends AndroidInjector<DeactivatePodFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeactivatePodFragment> {}
  }
}
