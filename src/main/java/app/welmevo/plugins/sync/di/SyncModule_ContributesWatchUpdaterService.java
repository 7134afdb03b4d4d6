/*
 * Maps DataLayerListenerServiceMobile to a subcomponent factory in dagger.android's injector map,
 * so that service gets its members injected.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.wear.wearintegration.DataLayerListenerServiceMobile;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SyncModule_ContributesWatchUpdaterService.DataLayerListenerServiceMobileSubcomponent.class
)
public abstract class SyncModule_ContributesWatchUpdaterService {
  private SyncModule_ContributesWatchUpdaterService() {}

  /**
   * The key is DataLayerListenerServiceMobile rather than the class named in the module's own
   * name; only that key decides which instance this factory injects.
   */
  @Binds
  @IntoMap
  @ClassKey(DataLayerListenerServiceMobile.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DataLayerListenerServiceMobileSubcomponent.Factory builder);

  @Subcomponent
  public interface DataLayerListenerServiceMobileSubcomponent extends AndroidInjector<DataLayerListenerServiceMobile> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DataLayerListenerServiceMobile> {}
  }
}
