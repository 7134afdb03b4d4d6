/*
 * Registers LoadStatusWorker with dagger-android. The binding places the subcomponent's Factory in
 * a map keyed by LoadStatusWorker.class, so a dispatching injector handed that worker can create a
 * LoadStatusWorkerSubcomponent and inject its members.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.nsclientV3.workers.LoadStatusWorker;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SyncModule_ContributesLoadStatusWorker.LoadStatusWorkerSubcomponent.class)
public abstract class SyncModule_ContributesLoadStatusWorker {
  private SyncModule_ContributesLoadStatusWorker() {}

  @Binds
  @IntoMap
  @ClassKey(LoadStatusWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoadStatusWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface LoadStatusWorkerSubcomponent extends AndroidInjector<LoadStatusWorker> {
    /**
     * Creates the subcomponent from the worker instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoadStatusWorker> {}
  }
}
