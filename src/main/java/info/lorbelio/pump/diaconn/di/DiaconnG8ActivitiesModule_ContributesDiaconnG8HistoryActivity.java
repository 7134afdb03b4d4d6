/*
 * Dagger module that declares an injector subcomponent for DiaconnG8HistoryActivity and adds its
 * factory to the dagger-android map keyed by class, so the activity's @Inject members can be
 * filled.
 */
package info.lorbelio.pump.diaconn.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.diaconn.activities.DiaconnG8HistoryActivity;

@Module(
  subcomponents = DiaconnG8ActivitiesModule_ContributesDiaconnG8HistoryActivity.DiaconnG8HistoryActivitySubcomponent.class
)
public abstract class DiaconnG8ActivitiesModule_ContributesDiaconnG8HistoryActivity {
  private DiaconnG8ActivitiesModule_ContributesDiaconnG8HistoryActivity() {}

  /**
   * The ClassKey is the lookup key, so the map entry serves DiaconnG8HistoryActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(DiaconnG8HistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiaconnG8HistoryActivitySubcomponent.Factory builder);

  /**
   * A fresh subcomponent is created for each activity instance it injects.
   */
  @Subcomponent
  public interface DiaconnG8HistoryActivitySubcomponent extends AndroidInjector<DiaconnG8HistoryActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DiaconnG8HistoryActivity> {}
  }
}
