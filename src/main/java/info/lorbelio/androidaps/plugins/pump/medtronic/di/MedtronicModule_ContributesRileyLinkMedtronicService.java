/*
 * Makes RileyLinkMedtronicService injectable through a class-keyed map. The binding below puts the
 * nested subcomponent's factory into the map of Android injector factories under the service's
 * class, and that factory builds the injector that fills the service's fields.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.medtronic.service.RileyLinkMedtronicService;

/**
 * This module declares the Android injector subcomponent for RileyLinkMedtronicService.
 */
@dagger.Module(subcomponents = MedtronicModule_ContributesRileyLinkMedtronicService.RileyLinkMedtronicServiceSubcomponent.class)
public abstract class MedtronicModule_ContributesRileyLinkMedtronicService {

    private MedtronicModule_ContributesRileyLinkMedtronicService() {
    }

    @Binds
    @IntoMap
    @ClassKey(RileyLinkMedtronicService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RileyLinkMedtronicServiceSubcomponent.Factory builder);

    /**
     * Declares no methods of its own; inject comes from AndroidInjector, typed to
     * RileyLinkMedtronicService.
     */
    @Subcomponent
    public interface RileyLinkMedtronicServiceSubcomponent extends AndroidInjector<RileyLinkMedtronicService> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RileyLinkMedtronicService> {

        }

    }
}
