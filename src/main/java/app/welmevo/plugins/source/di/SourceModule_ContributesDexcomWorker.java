/*
 * Dagger module that registers a subcomponent factory for DexcomWorker. The factory sits in a map
 * keyed by the worker's class, where a dispatching injector looks it up to fill that worker's
 * injected members.
 */
package app.welmevo.plugins.source.di;

import app.welmevo.plugins.source.DexcomPlugin.DexcomWorker;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SourceModule_ContributesDexcomWorker.DexcomWorkerSubcomponent.class)
public abstract class SourceModule_ContributesDexcomWorker {
  /**
   * The private constructor keeps the class from being instantiated; Dagger reads only its
   * annotations.
   */
  private SourceModule_ContributesDexcomWorker() {
  }

  @Binds
  @IntoMap
  @ClassKey(DexcomWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DexcomWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface DexcomWorkerSubcomponent extends AndroidInjector<DexcomWorker> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DexcomWorker> {
    }
  }
}
