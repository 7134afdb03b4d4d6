/*
 * Registers LoadFoodsWorker with dagger-android. The binding places the subcomponent's Factory in
 * a map keyed by LoadFoodsWorker.class, so a dispatching injector handed that worker can create a
 * LoadFoodsWorkerSubcomponent and inject its members.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.nsclientV3.workers.LoadFoodsWorker;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SyncModule_ContributesLoadFoodsWorker.LoadFoodsWorkerSubcomponent.class)
public abstract class SyncModule_ContributesLoadFoodsWorker {
  private SyncModule_ContributesLoadFoodsWorker() {}

  @Binds
  @IntoMap
  @ClassKey(LoadFoodsWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoadFoodsWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface LoadFoodsWorkerSubcomponent extends AndroidInjector<LoadFoodsWorker> {
    /**
     * Creates the subcomponent from the worker instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoadFoodsWorker> {}
  }
}
