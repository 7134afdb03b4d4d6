/*
 * Registers ErosPodActivationWizardActivity in the class-keyed map of AndroidInjector factories,
 * so injecting that activity looks up and builds its own subcomponent.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.di.ActivityScope;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.di.OmnipodWizardModule;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.wizard.activation.ErosPodActivationWizardActivity;

@dagger.Module(
    subcomponents = OmnipodErosModule_ContributesErosActivationWizardActivity.ErosPodActivationWizardActivitySubcomponent.class
)
public abstract class OmnipodErosModule_ContributesErosActivationWizardActivity {
  /**
   * Never instantiated; the class only carries its binding declarations.
   */
  private OmnipodErosModule_ContributesErosActivationWizardActivity() {
  }

  /**
   * Binding the subcomponent factory into the map under the activity's class is what makes the
   * lookup by class succeed.
   */
  @Binds
  @IntoMap
  @ClassKey(ErosPodActivationWizardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ErosPodActivationWizardActivitySubcomponent.Factory builder);

  /**
   * Each subcomponent instance serves one activity, and the ActivityScope annotation lets any
   * bindings with that scope from the two listed modules live once per subcomponent, that is once
   * per injected activity.
   */
  @Subcomponent(
      modules = {OmnipodWizardModule.class, OmnipodErosWizardViewModelsModule.class}
  )
  @ActivityScope
  public interface ErosPodActivationWizardActivitySubcomponent extends AndroidInjector<ErosPodActivationWizardActivity> {
    // Creates the subcomponent from the activity instance being injected.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ErosPodActivationWizardActivity> { }
  }
}
