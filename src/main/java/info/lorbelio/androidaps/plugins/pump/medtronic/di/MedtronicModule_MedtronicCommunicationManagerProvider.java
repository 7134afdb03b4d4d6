/*
 * Registers an injector for MedtronicCommunicationManager the same way as for activities and
 * fragments: its subcomponent factory goes into the class-keyed map of Android injector factories.
 * The key need not be an Android component, because a dispatching injector over Object can inject
 * any instance whose class matches.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.medtronic.comm.MedtronicCommunicationManager;

/**
 * This module declares the Android injector subcomponent for MedtronicCommunicationManager.
 */
@dagger.Module(subcomponents = MedtronicModule_MedtronicCommunicationManagerProvider.MedtronicCommunicationManagerSubcomponent.class)
public abstract class MedtronicModule_MedtronicCommunicationManagerProvider {

    private MedtronicModule_MedtronicCommunicationManagerProvider() {
    }

    /**
     * The key is the exact runtime class, so an instance of a subclass would not match this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(MedtronicCommunicationManager.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedtronicCommunicationManagerSubcomponent.Factory builder);

    @Subcomponent
    public interface MedtronicCommunicationManagerSubcomponent extends AndroidInjector<MedtronicCommunicationManager> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MedtronicCommunicationManager> {

        }

    }
}
