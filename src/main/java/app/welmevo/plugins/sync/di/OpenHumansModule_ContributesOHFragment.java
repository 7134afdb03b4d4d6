/*
 * Registers OHFragment with dagger-android. The binding places the subcomponent's Factory in a map
 * keyed by OHFragment.class, so a dispatching injector handed that fragment can create an
 * OHFragmentSubcomponent and inject its members.
 */
package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.openhumans.ui.OHFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OpenHumansModule_ContributesOHFragment.OHFragmentSubcomponent.class)
public abstract class OpenHumansModule_ContributesOHFragment {
  private OpenHumansModule_ContributesOHFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OHFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OHFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OHFragmentSubcomponent extends AndroidInjector<OHFragment> {
    /**
     * Creates the subcomponent from the fragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OHFragment> {}
  }
}
