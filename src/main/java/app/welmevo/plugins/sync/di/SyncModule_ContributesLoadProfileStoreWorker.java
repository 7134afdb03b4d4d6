/*
 * Registers LoadProfileStoreWorker with dagger-android. The binding places the subcomponent's
 * Factory in a map keyed by LoadProfileStoreWorker.class, so a dispatching injector handed that
 * worker can create a LoadProfileStoreWorkerSubcomponent and inject its members.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.nsclientV3.workers.LoadProfileStoreWorker;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SyncModule_ContributesLoadProfileStoreWorker.LoadProfileStoreWorkerSubcomponent.class)
public abstract class SyncModule_ContributesLoadProfileStoreWorker {
  private SyncModule_ContributesLoadProfileStoreWorker() {}

  @Binds
  @IntoMap
  @ClassKey(LoadProfileStoreWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoadProfileStoreWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface LoadProfileStoreWorkerSubcomponent extends AndroidInjector<LoadProfileStoreWorker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoadProfileStoreWorker> {}
  }
}
