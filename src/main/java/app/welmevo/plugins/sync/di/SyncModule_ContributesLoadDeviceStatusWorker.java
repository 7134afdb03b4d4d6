/*
 * Registers LoadDeviceStatusWorker with dagger-android. The binding places the subcomponent's
 * Factory in a map keyed by LoadDeviceStatusWorker.class, so a dispatching injector handed that
 * worker can create a LoadDeviceStatusWorkerSubcomponent and inject its members.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.nsclientV3.workers.LoadDeviceStatusWorker;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SyncModule_ContributesLoadDeviceStatusWorker.LoadDeviceStatusWorkerSubcomponent.class)
public abstract class SyncModule_ContributesLoadDeviceStatusWorker {
  private SyncModule_ContributesLoadDeviceStatusWorker() {}

  @Binds
  @IntoMap
  @ClassKey(LoadDeviceStatusWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoadDeviceStatusWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface LoadDeviceStatusWorkerSubcomponent extends AndroidInjector<LoadDeviceStatusWorker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoadDeviceStatusWorker> {}
  }
}
