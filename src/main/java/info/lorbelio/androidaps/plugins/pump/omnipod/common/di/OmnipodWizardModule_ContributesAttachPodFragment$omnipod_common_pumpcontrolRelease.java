/*
 * Registers an injector factory for AttachPodFragment in Dagger's Android injector map, keyed by
 * the fragment's class. The subcomponent declared below is listed in the module annotation so it
 * joins the graph.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.fragment.info.AttachPodFragment;

@Module(
    subcomponents = OmnipodWizardModule_ContributesAttachPodFragment$omnipod_common_pumpcontrolRelease.AttachPodFragmentSubcomponent.class
)
public abstract class OmnipodWizardModule_ContributesAttachPodFragment$omnipod_common_pumpcontrolRelease {
  private OmnipodWizardModule_ContributesAttachPodFragment$omnipod_common_pumpcontrolRelease() {}

  /**
   * The subcomponent's factory becomes the map value; a second binding under the same class key
   * fails when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(AttachPodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AttachPodFragmentSubcomponent.Factory builder);

  /**
   * Any FragmentScope bindings here live as long as one injected fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface AttachPodFragmentSubcomponent extends AndroidInjector<AttachPodFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttachPodFragment> {}
  }
}
