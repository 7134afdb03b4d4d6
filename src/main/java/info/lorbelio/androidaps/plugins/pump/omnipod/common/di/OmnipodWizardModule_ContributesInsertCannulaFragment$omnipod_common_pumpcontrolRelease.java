/*
 * Registers an injector factory for InsertCannulaFragment in Dagger's Android injector map under
 * its class key. The module annotation lists the subcomponent so the factory used by the binding
 * below exists in the graph.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.fragment.action.InsertCannulaFragment;

@Module(
    subcomponents = OmnipodWizardModule_ContributesInsertCannulaFragment$omnipod_common_pumpcontrolRelease.InsertCannulaFragmentSubcomponent.class
)
public abstract class OmnipodWizardModule_ContributesInsertCannulaFragment$omnipod_common_pumpcontrolRelease {
  private OmnipodWizardModule_ContributesInsertCannulaFragment$omnipod_common_pumpcontrolRelease() {}

  /**
   * Stores the subcomponent factory as the map value for InsertCannulaFragment.class; a duplicate
   * key fails when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(InsertCannulaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InsertCannulaFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings here are shared only within a single fragment's injection.
   */
  @Subcomponent
  @FragmentScope
  public interface InsertCannulaFragmentSubcomponent extends AndroidInjector<InsertCannulaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InsertCannulaFragment> {}
  }
}
