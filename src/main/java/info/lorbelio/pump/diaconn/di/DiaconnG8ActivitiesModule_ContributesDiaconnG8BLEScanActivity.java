/*
 * Dagger module that lets DiaconnG8BLEScanActivity get member injection through dagger-android. It
 * declares a subcomponent for the activity and publishes that subcomponent's factory in a map
 * keyed by the activity class.
 */
package info.lorbelio.pump.diaconn.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.diaconn.activities.DiaconnG8BLEScanActivity;

@Module(
  subcomponents = DiaconnG8ActivitiesModule_ContributesDiaconnG8BLEScanActivity.DiaconnG8BLEScanActivitySubcomponent.class
)
public abstract class DiaconnG8ActivitiesModule_ContributesDiaconnG8BLEScanActivity {
  /**
   * Private constructor, because the class only carries annotations and abstract bindings and is
   * never instantiated.
   */
  private DiaconnG8ActivitiesModule_ContributesDiaconnG8BLEScanActivity() {}

  /**
   * Puts the factory into the class-keyed injector map; the entry exists only in components that
   * install this module.
   */
  @Binds
  @IntoMap
  @ClassKey(DiaconnG8BLEScanActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiaconnG8BLEScanActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DiaconnG8BLEScanActivitySubcomponent extends AndroidInjector<DiaconnG8BLEScanActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DiaconnG8BLEScanActivity> {}
  }
}
