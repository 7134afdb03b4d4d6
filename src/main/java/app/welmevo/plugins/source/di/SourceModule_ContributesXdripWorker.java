/*
 * Dagger module that gives XdripSourceWorker an injector subcomponent. It binds the factory into a
 * class-keyed multibound map, so dagger.android can find the factory when that worker requests
 * injection and then fill its injected members.
 */
package app.welmevo.plugins.source.di;

import app.welmevo.plugins.source.XdripSourcePlugin.XdripSourceWorker;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SourceModule_ContributesXdripWorker.XdripSourceWorkerSubcomponent.class)
public abstract class SourceModule_ContributesXdripWorker {
  private SourceModule_ContributesXdripWorker() {
  }

  /**
   * The key is XdripSourceWorker's class, so only instances of exactly that class map to this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(XdripSourceWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      XdripSourceWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface XdripSourceWorkerSubcomponent extends AndroidInjector<XdripSourceWorker> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<XdripSourceWorker> {
    }
  }
}
