/*
 * Registers OmnipodDashOverviewFragment for injection the same way as the activities, but keyed by
 * the fragment class, so fragment injection looks it up under that key. The subcomponent has no
 * modules and no scope, so it draws all bindings from its parent.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.OmnipodDashOverviewFragment;

@dagger.Module(
    subcomponents = OmnipodDashModule_ContributesOmnipodDashOverviewFragment.OmnipodDashOverviewFragmentSubcomponent.class
)
public abstract class OmnipodDashModule_ContributesOmnipodDashOverviewFragment {
  private OmnipodDashModule_ContributesOmnipodDashOverviewFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(OmnipodDashOverviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OmnipodDashOverviewFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector of the fragment type is what lets this subcomponent inject the
   * fragment's members.
   */
  @Subcomponent
  public interface OmnipodDashOverviewFragmentSubcomponent extends AndroidInjector<OmnipodDashOverviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OmnipodDashOverviewFragment> {
    }
  }
}
