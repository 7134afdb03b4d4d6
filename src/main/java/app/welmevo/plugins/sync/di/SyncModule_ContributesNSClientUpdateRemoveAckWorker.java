/*
 * Makes NSClientUpdateRemoveAckWorker injectable through dagger.android by adding a subcomponent
 * factory to the class-keyed map that an AndroidInjector consults for that worker's members.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.nsclient.workers.NSClientUpdateRemoveAckWorker;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SyncModule_ContributesNSClientUpdateRemoveAckWorker.NSClientUpdateRemoveAckWorkerSubcomponent.class
)
public abstract class SyncModule_ContributesNSClientUpdateRemoveAckWorker {
  /**
   * The private constructor blocks instances, since Dagger only reads the abstract binding
   * declarations.
   */
  private SyncModule_ContributesNSClientUpdateRemoveAckWorker() {}

  /**
   * Its key is the worker's class, so lookups succeed only for that exact class, and a second
   * binding under the same key is a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(NSClientUpdateRemoveAckWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NSClientUpdateRemoveAckWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface NSClientUpdateRemoveAckWorkerSubcomponent extends AndroidInjector<NSClientUpdateRemoveAckWorker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NSClientUpdateRemoveAckWorker> {}
  }
}
