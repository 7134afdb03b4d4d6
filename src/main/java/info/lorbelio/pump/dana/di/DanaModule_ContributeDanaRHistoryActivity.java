/*
 * Registers DanaHistoryActivity for dagger.android member injection: the binding places the
 * subcomponent's factory in the injector map keyed by the activity class, and that subcomponent
 * fills the activity's injected members.
 */
package info.lorbelio.pump.dana.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.dana.activities.DanaHistoryActivity;

@dagger.Module(subcomponents = DanaModule_ContributeDanaRHistoryActivity.DanaHistoryActivitySubcomponent.class)
public abstract class DanaModule_ContributeDanaRHistoryActivity {
  private DanaModule_ContributeDanaRHistoryActivity() { }

  /**
   * Keyed by class, so a second DanaHistoryActivity entry in the same map is a duplicate-key
   * error.
   */
  @Binds
  @ClassKey(DanaHistoryActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DanaHistoryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DanaHistoryActivitySubcomponent
      extends AndroidInjector<DanaHistoryActivity> {

    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<DanaHistoryActivity> {}
  }
}
