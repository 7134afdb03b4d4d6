/*
 * Registers DanaUserOptionsActivity for dagger.android member injection: the binding places the
 * subcomponent's factory in the injector map keyed by the activity class, and that subcomponent
 * fills the activity's injected members.
 */
package info.lorbelio.pump.dana.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.dana.activities.DanaUserOptionsActivity;

@dagger.Module(subcomponents = DanaModule_ContributeDanaRUserOptionsActivity.DanaUserOptionsActivitySubcomponent.class)
public abstract class DanaModule_ContributeDanaRUserOptionsActivity {
  /**
   * Private constructor: the module is only read for its annotations and abstract binding.
   */
  private DanaModule_ContributeDanaRUserOptionsActivity() { }

  @Binds
  @ClassKey(DanaUserOptionsActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DanaUserOptionsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DanaUserOptionsActivitySubcomponent
      extends AndroidInjector<DanaUserOptionsActivity> {

    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<DanaUserOptionsActivity> {}
  }
}
