/*
 * Dagger module that registers an injector factory for DiaconnG8UserOptionsActivity. The nested
 * subcomponent performs the injection, and the @Binds method exposes its factory in the
 * class-keyed map that dagger-android consults.
 */
package info.lorbelio.pump.diaconn.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.diaconn.activities.DiaconnG8UserOptionsActivity;

@Module(
  subcomponents = DiaconnG8ActivitiesModule_ContributesDiaconnG8UserOptionsActivity.DiaconnG8UserOptionsActivitySubcomponent.class
)
public abstract class DiaconnG8ActivitiesModule_ContributesDiaconnG8UserOptionsActivity {
  /**
   * Not instantiable; Dagger reads only the annotations and abstract method.
   */
  private DiaconnG8ActivitiesModule_ContributesDiaconnG8UserOptionsActivity() {}

  /**
   * The map value is the subcomponent factory, and the key is the activity class named in
   * ClassKey.
   */
  @Binds
  @IntoMap
  @ClassKey(DiaconnG8UserOptionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiaconnG8UserOptionsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DiaconnG8UserOptionsActivitySubcomponent extends AndroidInjector<DiaconnG8UserOptionsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DiaconnG8UserOptionsActivity> {}
  }
}
