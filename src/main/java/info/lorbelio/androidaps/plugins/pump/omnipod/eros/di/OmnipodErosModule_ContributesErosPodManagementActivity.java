/*
 * Registers ErosPodManagementActivity in the class-keyed AndroidInjector factory map, so that
 * activity is injected through its own subcomponent.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.ErosPodManagementActivity;

@dagger.Module(
    subcomponents = OmnipodErosModule_ContributesErosPodManagementActivity.ErosPodManagementActivitySubcomponent.class
)
public abstract class OmnipodErosModule_ContributesErosPodManagementActivity {
  private OmnipodErosModule_ContributesErosPodManagementActivity() {
  }

  /**
   * The factory is stored under the activity's class, which must match the injected object's class
   * for the lookup to find it.
   */
  @Binds
  @IntoMap
  @ClassKey(ErosPodManagementActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ErosPodManagementActivitySubcomponent.Factory builder);

  /**
   * Without modules or a scope, every binding this subcomponent offers comes from its parent.
   */
  @Subcomponent
  public interface ErosPodManagementActivitySubcomponent extends AndroidInjector<ErosPodManagementActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ErosPodManagementActivity> { }
  }
}
