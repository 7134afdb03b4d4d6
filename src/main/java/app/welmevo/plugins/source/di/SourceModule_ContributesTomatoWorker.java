/*
 * Dagger module that registers TomatoWorker for member injection. The subcomponent factory goes
 * into a map keyed by TomatoWorker's class, and a dispatching injector selects it from the worker
 * instance's class.
 */
package app.welmevo.plugins.source.di;

import app.welmevo.plugins.source.TomatoPlugin.TomatoWorker;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SourceModule_ContributesTomatoWorker.TomatoWorkerSubcomponent.class)
public abstract class SourceModule_ContributesTomatoWorker {
  /**
   * Never instantiated; Dagger uses only the annotations and abstract binding.
   */
  private SourceModule_ContributesTomatoWorker() {
  }

  @Binds
  @IntoMap
  @ClassKey(TomatoWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TomatoWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface TomatoWorkerSubcomponent extends AndroidInjector<TomatoWorker> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TomatoWorker> {
    }
  }
}
