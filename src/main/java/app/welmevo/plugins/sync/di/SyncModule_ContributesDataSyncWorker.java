/*
 * Registers DataSyncWorker with dagger-android. The binding places the subcomponent's Factory in a
 * map keyed by DataSyncWorker.class, so a dispatching injector handed that worker can create a
 * DataSyncWorkerSubcomponent and inject its members.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.nsclientV3.workers.DataSyncWorker;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SyncModule_ContributesDataSyncWorker.DataSyncWorkerSubcomponent.class)
public abstract class SyncModule_ContributesDataSyncWorker {
  private SyncModule_ContributesDataSyncWorker() {}

  @Binds
  @IntoMap
  @ClassKey(DataSyncWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DataSyncWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface DataSyncWorkerSubcomponent extends AndroidInjector<DataSyncWorker> {
    /**
     * Creates the subcomponent from the worker being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DataSyncWorker> {}
  }
}
