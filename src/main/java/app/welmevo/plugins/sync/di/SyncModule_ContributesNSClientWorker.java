/*
 * Registers a subcomponent factory for NSClientAddUpdateWorker in the class-keyed AndroidInjector
 * map, so its members can be injected through dagger.android.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.nsclient.workers.NSClientAddUpdateWorker;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SyncModule_ContributesNSClientWorker.NSClientAddUpdateWorkerSubcomponent.class
)
public abstract class SyncModule_ContributesNSClientWorker {
  private SyncModule_ContributesNSClientWorker() {}

  /**
   * Lookups match the NSClientAddUpdateWorker key given here, not the module's name, so a worker
   * injected through this map must be exactly that class.
   */
  @Binds
  @IntoMap
  @ClassKey(NSClientAddUpdateWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NSClientAddUpdateWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface NSClientAddUpdateWorkerSubcomponent extends AndroidInjector<NSClientAddUpdateWorker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NSClientAddUpdateWorker> {}
  }
}
