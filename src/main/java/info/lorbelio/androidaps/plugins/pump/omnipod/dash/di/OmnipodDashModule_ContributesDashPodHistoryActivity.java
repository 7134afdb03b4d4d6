/*
 * Lets DashPodHistoryActivity be injected by binding its subcomponent factory into the class-keyed
 * map of AndroidInjector factories. The subcomponent declares no modules and no scope, so it
 * supplies only bindings visible from its parent component.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.DashPodHistoryActivity;

@dagger.Module(
    subcomponents = OmnipodDashModule_ContributesDashPodHistoryActivity.DashPodHistoryActivitySubcomponent.class
)
public abstract class OmnipodDashModule_ContributesDashPodHistoryActivity {
  private OmnipodDashModule_ContributesDashPodHistoryActivity() {
  }

  /**
   * The ClassKey is the lookup key; a wrong class here leaves the history activity with no
   * injector factory.
   */
  @Binds
  @IntoMap
  @ClassKey(DashPodHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DashPodHistoryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DashPodHistoryActivitySubcomponent extends AndroidInjector<DashPodHistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashPodHistoryActivity> {
    }
  }
}
