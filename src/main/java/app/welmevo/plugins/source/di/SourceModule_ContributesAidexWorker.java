/*
 * Dagger module that registers a members injector for AidexWorker. It binds the subcomponent's
 * factory into a map keyed by that class, so a dispatching injector can pick the factory from an
 * instance's class.
 */
package app.welmevo.plugins.source.di;

import app.welmevo.plugins.source.AidexPlugin.AidexWorker;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SourceModule_ContributesAidexWorker.AidexWorkerSubcomponent.class)
public abstract class SourceModule_ContributesAidexWorker {
  private SourceModule_ContributesAidexWorker() {
  }

  /**
   * Dagger reports an error if another binding puts a factory under the same class key in this
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(AidexWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AidexWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface AidexWorkerSubcomponent extends AndroidInjector<AidexWorker> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AidexWorker> {
    }
  }
}
