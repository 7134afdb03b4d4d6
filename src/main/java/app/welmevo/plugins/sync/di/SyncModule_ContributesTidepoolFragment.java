/*
 * Lets TidepoolFragment receive field injection by mapping its class to the nested subcomponent
 * factory in dagger.android's injector map.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.tidepool.TidepoolFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SyncModule_ContributesTidepoolFragment.TidepoolFragmentSubcomponent.class
)
public abstract class SyncModule_ContributesTidepoolFragment {
  private SyncModule_ContributesTidepoolFragment() {}

  /**
   * The map entry is keyed by the fragment's runtime class, so a subclass of TidepoolFragment
   * would not find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(TidepoolFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TidepoolFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent built from the factory injects one fragment instance.
   */
  @Subcomponent
  public interface TidepoolFragmentSubcomponent extends AndroidInjector<TidepoolFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TidepoolFragment> {}
  }
}
