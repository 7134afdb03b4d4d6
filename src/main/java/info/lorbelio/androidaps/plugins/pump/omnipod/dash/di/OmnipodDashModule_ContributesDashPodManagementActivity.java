/*
 * Lets DashPodManagementActivity be injected by adding its subcomponent factory to the class-keyed
 * AndroidInjector factory map. The unscoped subcomponent installs no modules of its own and draws
 * every binding from its parent.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.DashPodManagementActivity;

@dagger.Module(
    subcomponents = OmnipodDashModule_ContributesDashPodManagementActivity.DashPodManagementActivitySubcomponent.class
)
public abstract class OmnipodDashModule_ContributesDashPodManagementActivity {
  private OmnipodDashModule_ContributesDashPodManagementActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(DashPodManagementActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DashPodManagementActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DashPodManagementActivitySubcomponent extends AndroidInjector<DashPodManagementActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashPodManagementActivity> {
    }
  }
}
