/*
 * Registers DashPodActivationWizardActivity for member injection. The binding adds the activity's
 * subcomponent factory to a map keyed by the activity class, and the activity's injector is looked
 * up in that map when it is injected. The subcomponent is marked ActivityScope and installs the
 * wizard and view-model modules, so scoped bindings are shared only within one subcomponent
 * instance.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.di.ActivityScope;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.di.OmnipodWizardModule;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.activation.DashPodActivationWizardActivity;

@dagger.Module(
    subcomponents = OmnipodDashModule_ContributesDashActivationWizardActivity.DashPodActivationWizardActivitySubcomponent.class
)
public abstract class OmnipodDashModule_ContributesDashActivationWizardActivity {
  /**
   * The private constructor keeps this holder of abstract binding declarations from being
   * instantiated.
   */
  private OmnipodDashModule_ContributesDashActivationWizardActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(DashPodActivationWizardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DashPodActivationWizardActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          OmnipodWizardModule.class,
          OmnipodDashWizardViewModelsModule.class
      }
  )
  @ActivityScope
  public interface DashPodActivationWizardActivitySubcomponent extends AndroidInjector<DashPodActivationWizardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashPodActivationWizardActivity> {
    }
  }
}
