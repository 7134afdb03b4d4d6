/*
 * Registers NSClientAddAckWorker with dagger-android. The binding places the subcomponent's
 * Factory in a map keyed by NSClientAddAckWorker.class, so a dispatching injector handed that
 * worker can create an NSClientAddAckWorkerSubcomponent and inject its members.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.nsclient.workers.NSClientAddAckWorker;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SyncModule_ContributesNSClientAddAckWorker.NSClientAddAckWorkerSubcomponent.class)
public abstract class SyncModule_ContributesNSClientAddAckWorker {
  private SyncModule_ContributesNSClientAddAckWorker() {}

  @Binds
  @IntoMap
  @ClassKey(NSClientAddAckWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NSClientAddAckWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface NSClientAddAckWorkerSubcomponent extends AndroidInjector<NSClientAddAckWorker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NSClientAddAckWorker> {}
  }
}
