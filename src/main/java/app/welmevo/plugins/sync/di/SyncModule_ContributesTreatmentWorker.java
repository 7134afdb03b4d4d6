/*
 * Adds a class-keyed injector factory for LoadTreatmentsWorker, so that worker's injected members
 * are filled through the nested subcomponent.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.nsclientV3.workers.LoadTreatmentsWorker;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SyncModule_ContributesTreatmentWorker.LoadTreatmentsWorkerSubcomponent.class
)
public abstract class SyncModule_ContributesTreatmentWorker {
  private SyncModule_ContributesTreatmentWorker() {}

  /**
   * The entry joins a map shared by every contributing module, so keys must not repeat; a second
   * LoadTreatmentsWorker key makes the Dagger graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(LoadTreatmentsWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoadTreatmentsWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface LoadTreatmentsWorkerSubcomponent extends AndroidInjector<LoadTreatmentsWorker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoadTreatmentsWorker> {}
  }
}
