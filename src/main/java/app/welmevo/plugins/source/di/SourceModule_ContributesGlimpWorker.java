/*
 * Dagger module that registers GlimpWorker for member injection. It binds the subcomponent factory
 * into a map keyed by GlimpWorker's class, and a dispatching injector uses that key to build the
 * injector.
 */
package app.welmevo.plugins.source.di;

import app.welmevo.plugins.source.GlimpPlugin.GlimpWorker;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SourceModule_ContributesGlimpWorker.GlimpWorkerSubcomponent.class)
public abstract class SourceModule_ContributesGlimpWorker {
  private SourceModule_ContributesGlimpWorker() {
  }

  /**
   * The factory parameter is provided by the subcomponent declared on the module annotation.
   */
  @Binds
  @IntoMap
  @ClassKey(GlimpWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GlimpWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface GlimpWorkerSubcomponent extends AndroidInjector<GlimpWorker> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GlimpWorker> {
    }
  }
}
