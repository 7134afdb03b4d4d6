/*
 * Registers LoadLastModificationWorker with dagger-android. The binding places the subcomponent's
 * Factory in a map keyed by LoadLastModificationWorker.class, so a dispatching injector handed
 * that worker can create a LoadLastModificationWorkerSubcomponent and inject its members.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.nsclientV3.workers.LoadLastModificationWorker;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SyncModule_ContributesLoadLastModificationWorker.LoadLastModificationWorkerSubcomponent.class)
public abstract class SyncModule_ContributesLoadLastModificationWorker {
  private SyncModule_ContributesLoadLastModificationWorker() {}

  @Binds
  @IntoMap
  @ClassKey(LoadLastModificationWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoadLastModificationWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface LoadLastModificationWorkerSubcomponent extends AndroidInjector<LoadLastModificationWorker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoadLastModificationWorker> {}
  }
}
