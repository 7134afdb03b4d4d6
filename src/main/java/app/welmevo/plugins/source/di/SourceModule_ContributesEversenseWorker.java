/*
 * Dagger module that links EversenseWorker to an injector subcomponent. The @Binds method places
 * the subcomponent factory into a multibound map under EversenseWorker's class key, which
 * dagger.android consults when an instance of that worker asks to be injected.
 */
package app.welmevo.plugins.source.di;

import app.welmevo.plugins.source.EversensePlugin.EversenseWorker;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SourceModule_ContributesEversenseWorker.EversenseWorkerSubcomponent.class)
public abstract class SourceModule_ContributesEversenseWorker {
  private SourceModule_ContributesEversenseWorker() {
  }

  @Binds
  @IntoMap
  @ClassKey(EversenseWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EversenseWorkerSubcomponent.Factory builder);

  /**
   * Inherits inject from AndroidInjector, so it adds no methods of its own.
   */
  @Subcomponent
  public interface EversenseWorkerSubcomponent extends AndroidInjector<EversenseWorker> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EversenseWorker> {
    }
  }
}
