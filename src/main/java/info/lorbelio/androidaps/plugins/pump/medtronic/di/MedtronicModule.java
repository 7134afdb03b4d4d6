package info.lorbelio.androidaps.plugins.pump.medtronic.di;

import dagger.Module;

/** The Medtronic driver's screens, service and self-injecting classes; the others have @Inject constructors. */
@Module(includes = {
        MedtronicModule_ContributesMedtronicFragment.class,
        MedtronicModule_ContributesMedtronicHistoryActivity.class,
        MedtronicModule_ContributesRileyLinkMedtronicService.class,
        MedtronicModule_MedtronicCommunicationManagerProvider.class,
        MedtronicModule_MedtronicUICommProvider.class,
        MedtronicModule_MedtronicUITaskProvider.class
})
public abstract class MedtronicModule {
}
