/*
 * Provides member injection for XdripDataSyncWorker by adding its subcomponent factory to
 * dagger.android's class-keyed map.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.xdrip.workers.XdripDataSyncWorker;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SyncModule_ContributesXdripDataSyncWorker.XdripDataSyncWorkerSubcomponent.class
)
public abstract class SyncModule_ContributesXdripDataSyncWorker {
  private SyncModule_ContributesXdripDataSyncWorker() {}

  /**
   * Binding the Factory interface costs no extra code, because Dagger implements it and returns it
   * as the map's value for the worker's class key.
   */
  @Binds
  @IntoMap
  @ClassKey(XdripDataSyncWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      XdripDataSyncWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface XdripDataSyncWorkerSubcomponent extends AndroidInjector<XdripDataSyncWorker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<XdripDataSyncWorker> {}
  }
}
