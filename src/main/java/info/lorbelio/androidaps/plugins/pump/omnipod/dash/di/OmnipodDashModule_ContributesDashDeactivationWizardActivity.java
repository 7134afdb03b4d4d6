/*
 * Ties DashPodDeactivationWizardActivity to its own injector. The abstract binding puts the nested
 * subcomponent's Factory into a class-keyed map of AndroidInjector factories, so injecting that
 * activity finds its factory by class. The subcomponent installs the same wizard and view-model
 * modules as the activation wizard and is marked ActivityScope.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.di.ActivityScope;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.di.OmnipodWizardModule;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.deactivation.DashPodDeactivationWizardActivity;

@dagger.Module(
    subcomponents = OmnipodDashModule_ContributesDashDeactivationWizardActivity.DashPodDeactivationWizardActivitySubcomponent.class
)
public abstract class OmnipodDashModule_ContributesDashDeactivationWizardActivity {
  private OmnipodDashModule_ContributesDashDeactivationWizardActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(DashPodDeactivationWizardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DashPodDeactivationWizardActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          OmnipodWizardModule.class,
          OmnipodDashWizardViewModelsModule.class
      }
  )
  @ActivityScope
  public interface DashPodDeactivationWizardActivitySubcomponent extends AndroidInjector<DashPodDeactivationWizardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashPodDeactivationWizardActivity> {
    }
  }
}
