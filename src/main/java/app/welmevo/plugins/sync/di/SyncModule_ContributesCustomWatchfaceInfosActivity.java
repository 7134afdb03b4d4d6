/*
 * Registers CwfInfosActivity with dagger-android. The binding places the subcomponent's Factory in
 * a map keyed by CwfInfosActivity.class, so a dispatching injector handed that activity can create
 * a CwfInfosActivitySubcomponent and inject its members.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.wear.activities.CwfInfosActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SyncModule_ContributesCustomWatchfaceInfosActivity.CwfInfosActivitySubcomponent.class)
public abstract class SyncModule_ContributesCustomWatchfaceInfosActivity {
  private SyncModule_ContributesCustomWatchfaceInfosActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CwfInfosActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CwfInfosActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CwfInfosActivitySubcomponent extends AndroidInjector<CwfInfosActivity> {
    /**
     * Creates the subcomponent from the activity instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CwfInfosActivity> {}
  }
}
