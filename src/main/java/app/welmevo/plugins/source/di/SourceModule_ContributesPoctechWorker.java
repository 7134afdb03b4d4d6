/*
 * Dagger module that registers a members injector for PoctechWorker. It binds the subcomponent
 * factory into a map under PoctechWorker's class key, where a dispatching injector finds it by the
 * instance's class.
 */
package app.welmevo.plugins.source.di;

import app.welmevo.plugins.source.PoctechPlugin.PoctechWorker;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SourceModule_ContributesPoctechWorker.PoctechWorkerSubcomponent.class)
public abstract class SourceModule_ContributesPoctechWorker {
  private SourceModule_ContributesPoctechWorker() {
  }

  /**
   * Key collisions with another binding for PoctechWorker in the same map make Dagger fail the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(PoctechWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PoctechWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface PoctechWorkerSubcomponent extends AndroidInjector<PoctechWorker> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PoctechWorker> {
    }
  }
}
