/*
 * Registers ErosPodDeactivationWizardActivity in the class-keyed AndroidInjector factory map, so
 * injecting that activity builds a dedicated subcomponent for it.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.di.ActivityScope;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.di.OmnipodWizardModule;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.wizard.deactivation.ErosPodDeactivationWizardActivity;

@dagger.Module(
    subcomponents = OmnipodErosModule_ContributesErosDeactivationWizardActivity.ErosPodDeactivationWizardActivitySubcomponent.class
)
public abstract class OmnipodErosModule_ContributesErosDeactivationWizardActivity {
  /**
   * Private so the class is never instantiated; only its declarations are used.
   */
  private OmnipodErosModule_ContributesErosDeactivationWizardActivity() {
  }

  /**
   * The map key is the activity class, and the subcomponent factory bound under it is what the
   * lookup returns.
   */
  @Binds
  @IntoMap
  @ClassKey(ErosPodDeactivationWizardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ErosPodDeactivationWizardActivitySubcomponent.Factory builder);

  /**
   * This subcomponent uses the same two wizard modules and the same ActivityScope as the
   * activation wizard, so scoped bindings are kept once per deactivation activity instance.
   */
  @Subcomponent(
      modules = {OmnipodWizardModule.class, OmnipodErosWizardViewModelsModule.class}
  )
  @ActivityScope
  public interface ErosPodDeactivationWizardActivitySubcomponent extends AndroidInjector<ErosPodDeactivationWizardActivity> {
    // Takes the activity being injected and returns its subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ErosPodDeactivationWizardActivity> { }
  }
}
