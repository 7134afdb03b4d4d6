package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.wear.WearFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers WearFragment in the class-keyed AndroidInjector factory map, so the fragment's
 * injected fields are filled by the nested subcomponent.
 */
@Module(
    subcomponents = SyncModule_ContributesWearFragment.WearFragmentSubcomponent.class
)
public abstract class SyncModule_ContributesWearFragment {
  private SyncModule_ContributesWearFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WearFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WearFragmentSubcomponent.Factory builder);

  /**
   * Every fragment instance handed to the factory gets its own injector built from it.
   */
  @Subcomponent
  public interface WearFragmentSubcomponent extends AndroidInjector<WearFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WearFragment> {}
  }
}
