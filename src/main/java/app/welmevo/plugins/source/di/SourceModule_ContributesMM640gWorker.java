/*
 * Dagger module that provides an injector subcomponent for MM640gWorker. Its factory is bound into
 * a class-keyed map, so dagger.android can match a worker instance to it by class and inject its
 * members.
 */
package app.welmevo.plugins.source.di;

import app.welmevo.plugins.source.MM640gPlugin.MM640gWorker;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SourceModule_ContributesMM640gWorker.MM640gWorkerSubcomponent.class)
public abstract class SourceModule_ContributesMM640gWorker {
  private SourceModule_ContributesMM640gWorker() {
  }

  @Binds
  @IntoMap
  @ClassKey(MM640gWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MM640gWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface MM640gWorkerSubcomponent extends AndroidInjector<MM640gWorker> {
    /**
     * Takes no arguments beyond the instance to inject, via AndroidInjector.Factory's create
     * method.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MM640gWorker> {
    }
  }
}
