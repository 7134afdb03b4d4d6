/*
 * Registers MedtronicUITask for injection by class. The binding below stores the nested
 * subcomponent's factory in the map of Android injector factories under MedtronicUITask's class,
 * so a dispatching injector given a task can build its injector and fill its fields.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.medtronic.comm.ui.MedtronicUITask;

/**
 * This module declares the Android injector subcomponent for MedtronicUITask.
 */
@dagger.Module(subcomponents = MedtronicModule_MedtronicUITaskProvider.MedtronicUITaskSubcomponent.class)
public abstract class MedtronicModule_MedtronicUITaskProvider {

    /**
     * Never called; the class only carries binding declarations.
     */
    private MedtronicModule_MedtronicUITaskProvider() {
    }

    @Binds
    @IntoMap
    @ClassKey(MedtronicUITask.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedtronicUITaskSubcomponent.Factory builder);

    @Subcomponent
    public interface MedtronicUITaskSubcomponent extends AndroidInjector<MedtronicUITask> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MedtronicUITask> {

        }

    }
}
