/*
 * Registers OmnipodRileyLinkCommunicationManager in the class-keyed AndroidInjector factory map.
 * Its dependencies are filled only when that object is passed to an injector explicitly, not by
 * construction-time injection.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.rileylink.manager.OmnipodRileyLinkCommunicationManager;

@dagger.Module(
    subcomponents = OmnipodErosModule_ContributesOmnipodRileyLinkCommunicationManagerProvider.OmnipodRileyLinkCommunicationManagerSubcomponent.class
)
public abstract class OmnipodErosModule_ContributesOmnipodRileyLinkCommunicationManagerProvider {
  private OmnipodErosModule_ContributesOmnipodRileyLinkCommunicationManagerProvider() {
  }

  /**
   * The key is the manager's class, so the object handed to the injector must be of exactly this
   * class for the lookup to match.
   */
  @Binds
  @IntoMap
  @ClassKey(OmnipodRileyLinkCommunicationManager.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OmnipodRileyLinkCommunicationManagerSubcomponent.Factory builder);

  /**
   * With no modules or scope, the subcomponent supplies only what its parent provides.
   */
  @Subcomponent
  public interface OmnipodRileyLinkCommunicationManagerSubcomponent extends AndroidInjector<OmnipodRileyLinkCommunicationManager> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OmnipodRileyLinkCommunicationManager> { }
  }
}
