/*
 * Dagger module that wires RequestDexcomPermissionActivity into dagger.android injection. It
 * declares a subcomponent for the activity and binds that subcomponent's factory into a map keyed
 * by the activity class; a dispatching injector then looks up the factory from the activity's
 * runtime class and injects the activity's members.
 */
package app.welmevo.plugins.source.di;

import app.welmevo.plugins.source.activities.RequestDexcomPermissionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SourceModule_ContributesRequestDexcomPermissionActivity.RequestDexcomPermissionActivitySubcomponent.class)
public abstract class SourceModule_ContributesRequestDexcomPermissionActivity {
  private SourceModule_ContributesRequestDexcomPermissionActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(RequestDexcomPermissionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RequestDexcomPermissionActivitySubcomponent.Factory builder);

  /**
   * One subcomponent instance is created per injection and injects exactly the activity it was
   * created for.
   */
  @Subcomponent
  public interface RequestDexcomPermissionActivitySubcomponent extends AndroidInjector<RequestDexcomPermissionActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RequestDexcomPermissionActivity> {
    }
  }
}
