/*
 * Registers LoadBgWorker with dagger-android. The binding places the subcomponent's Factory in a
 * map keyed by LoadBgWorker.class, so a dispatching injector handed that worker can create a
 * LoadBgWorkerSubcomponent and inject its members.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.nsclientV3.workers.LoadBgWorker;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SyncModule_ContributesLoadBgWorker.LoadBgWorkerSubcomponent.class)
public abstract class SyncModule_ContributesLoadBgWorker {
  private SyncModule_ContributesLoadBgWorker() {}

  @Binds
  @IntoMap
  @ClassKey(LoadBgWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoadBgWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface LoadBgWorkerSubcomponent extends AndroidInjector<LoadBgWorker> {
    /**
     * Creates the subcomponent from the worker being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoadBgWorker> {}
  }
}
