/*
 * Dagger module that gives BGSourceFragment its own injector subcomponent. It binds that
 * subcomponent's factory into a class-keyed map, so dagger.android can find the factory from the
 * fragment's runtime class and inject its members.
 */
package app.welmevo.plugins.source.di;

import app.welmevo.plugins.source.BGSourceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SourceModule_ContributesBGSourceFragment.BGSourceFragmentSubcomponent.class)
public abstract class SourceModule_ContributesBGSourceFragment {
  private SourceModule_ContributesBGSourceFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(BGSourceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BGSourceFragmentSubcomponent.Factory builder);

  /**
   * Each created subcomponent injects one BGSourceFragment instance through the inherited inject
   * method.
   */
  @Subcomponent
  public interface BGSourceFragmentSubcomponent extends AndroidInjector<BGSourceFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BGSourceFragment> {
    }
  }
}
