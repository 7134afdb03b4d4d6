/*
 * Registers an injector factory for InitializePodFragment in Dagger's Android injector map, keyed
 * by that class. The subcomponent named in the module annotation supplies the factory that the
 * binding below places in the map.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.fragment.action.InitializePodFragment;

@Module(
    subcomponents = OmnipodWizardModule_ContributesInitializeActionFragment$omnipod_common_pumpcontrolRelease.InitializePodFragmentSubcomponent.class
)
public abstract class OmnipodWizardModule_ContributesInitializeActionFragment$omnipod_common_pumpcontrolRelease {
  private OmnipodWizardModule_ContributesInitializeActionFragment$omnipod_common_pumpcontrolRelease() {}

  /**
   * Keyed by InitializePodFragment.class; another binding under the same key fails when the graph
   * is built.
   */
  @Binds
  @IntoMap
  @ClassKey(InitializePodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InitializePodFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings in this subcomponent last for one injected fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface InitializePodFragmentSubcomponent extends AndroidInjector<InitializePodFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InitializePodFragment> {}
  }
}
