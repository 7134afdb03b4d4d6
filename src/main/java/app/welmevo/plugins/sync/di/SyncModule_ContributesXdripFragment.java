/*
 * Maps XdripFragment to a subcomponent factory, so dagger.android can inject that fragment's
 * fields through the class-keyed injector map.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.xdrip.XdripFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SyncModule_ContributesXdripFragment.XdripFragmentSubcomponent.class
)
public abstract class SyncModule_ContributesXdripFragment {
  private SyncModule_ContributesXdripFragment() {}

  /**
   * Injection of a class other than XdripFragment never reaches this entry, because map lookup
   * uses the exact class key.
   */
  @Binds
  @IntoMap
  @ClassKey(XdripFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      XdripFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface XdripFragmentSubcomponent extends AndroidInjector<XdripFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<XdripFragment> {}
  }
}
