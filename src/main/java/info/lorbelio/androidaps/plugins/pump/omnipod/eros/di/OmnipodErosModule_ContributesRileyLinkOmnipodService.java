/*
 * Registers RileyLinkOmnipodService in the class-keyed AndroidInjector factory map, so the service
 * is injected through a dedicated subcomponent.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.rileylink.service.RileyLinkOmnipodService;

@dagger.Module(
    subcomponents = OmnipodErosModule_ContributesRileyLinkOmnipodService.RileyLinkOmnipodServiceSubcomponent.class
)
public abstract class OmnipodErosModule_ContributesRileyLinkOmnipodService {
  private OmnipodErosModule_ContributesRileyLinkOmnipodService() {
  }

  /**
   * The service class is the key used to find the subcomponent factory when the service asks to be
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(RileyLinkOmnipodService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RileyLinkOmnipodServiceSubcomponent.Factory builder);

  /**
   * No modules or scope are declared, so every binding comes from the parent component.
   */
  @Subcomponent
  public interface RileyLinkOmnipodServiceSubcomponent extends AndroidInjector<RileyLinkOmnipodService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RileyLinkOmnipodService> { }
  }
}
