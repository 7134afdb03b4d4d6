/*
 * Registers OpenHumansWorker with dagger-android. The binding places the subcomponent's Factory in
 * a map keyed by OpenHumansWorker.class, so a dispatching injector handed that worker can create
 * an OpenHumansWorkerSubcomponent and inject its members.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.openhumans.OpenHumansWorker;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OpenHumansModule_ContributesOpenHumansWorker.OpenHumansWorkerSubcomponent.class)
public abstract class OpenHumansModule_ContributesOpenHumansWorker {
  private OpenHumansModule_ContributesOpenHumansWorker() {}

  @Binds
  @IntoMap
  @ClassKey(OpenHumansWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OpenHumansWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface OpenHumansWorkerSubcomponent extends AndroidInjector<OpenHumansWorker> {
    /**
     * Creates the subcomponent from the worker instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenHumansWorker> {}
  }
}
