/*
 * Registers DanaFragment for dagger.android member injection, keying its subcomponent factory by
 * the fragment class in the injector map.
 */
package info.lorbelio.pump.dana.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.dana.DanaFragment;

@dagger.Module(subcomponents = DanaModule_ContributesDanaRFragment.DanaFragmentSubcomponent.class)
public abstract class DanaModule_ContributesDanaRFragment {
  private DanaModule_ContributesDanaRFragment() { }

  /**
   * A second DanaFragment entry in the same map would be a duplicate-key error.
   */
  @Binds
  @ClassKey(DanaFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DanaFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DanaFragmentSubcomponent
      extends AndroidInjector<DanaFragment> {

    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<DanaFragment> {}
  }
}
