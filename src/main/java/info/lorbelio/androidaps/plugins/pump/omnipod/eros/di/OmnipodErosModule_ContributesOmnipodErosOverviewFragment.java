/*
 * Registers OmnipodErosOverviewFragment in the class-keyed AndroidInjector factory map, so the
 * fragment is injected through its own subcomponent.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.OmnipodErosOverviewFragment;

@dagger.Module(
    subcomponents = OmnipodErosModule_ContributesOmnipodErosOverviewFragment.OmnipodErosOverviewFragmentSubcomponent.class
)
public abstract class OmnipodErosModule_ContributesOmnipodErosOverviewFragment {
  private OmnipodErosModule_ContributesOmnipodErosOverviewFragment() {
  }

  /**
   * Keyed by the fragment class; the injector found under this key builds the subcomponent for
   * that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(OmnipodErosOverviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OmnipodErosOverviewFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules or scope, so it only reuses bindings from its parent
   * component.
   */
  @Subcomponent
  public interface OmnipodErosOverviewFragmentSubcomponent extends AndroidInjector<OmnipodErosOverviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OmnipodErosOverviewFragment> { }
  }
}
