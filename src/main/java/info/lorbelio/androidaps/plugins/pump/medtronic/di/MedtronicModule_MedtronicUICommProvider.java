/*
 * Registers MedtronicUIComm for injection by class. The binding below stores the nested
 * subcomponent's factory in the map of Android injector factories under MedtronicUIComm's class,
 * so a dispatching injector given such an object can create its injector and fill its fields.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.medtronic.comm.ui.MedtronicUIComm;

/**
 * This module declares the Android injector subcomponent for MedtronicUIComm.
 */
@dagger.Module(subcomponents = MedtronicModule_MedtronicUICommProvider.MedtronicUICommSubcomponent.class)
public abstract class MedtronicModule_MedtronicUICommProvider {

    private MedtronicModule_MedtronicUICommProvider() {
    }

    @Binds
    @IntoMap
    @ClassKey(MedtronicUIComm.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedtronicUICommSubcomponent.Factory builder);

    @Subcomponent
    public interface MedtronicUICommSubcomponent extends AndroidInjector<MedtronicUIComm> {

        /**
         * Only the factory type is declared here; Dagger supplies its implementation.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MedtronicUIComm> {

        }

    }
}
