/*
 * Registers NSClientMbgWorker with dagger-android. The binding places the subcomponent's Factory
 * in a map keyed by NSClientMbgWorker.class, so a dispatching injector handed that worker can
 * create an NSClientMbgWorkerSubcomponent and inject its members.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.nsclient.workers.NSClientMbgWorker;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SyncModule_ContributesNSClientMbgWorker.NSClientMbgWorkerSubcomponent.class)
public abstract class SyncModule_ContributesNSClientMbgWorker {
  private SyncModule_ContributesNSClientMbgWorker() {}

  @Binds
  @IntoMap
  @ClassKey(NSClientMbgWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NSClientMbgWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface NSClientMbgWorkerSubcomponent extends AndroidInjector<NSClientMbgWorker> {
    /**
     * Creates the subcomponent from the worker instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NSClientMbgWorker> {}
  }
}
