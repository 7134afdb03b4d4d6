/*
 * Registers how MedtronicHistoryActivity is injected. The binding below places the nested
 * subcomponent's factory into the class-keyed map of Android injector factories, so a dispatching
 * injector handed the activity finds this factory by its class.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.medtronic.dialog.MedtronicHistoryActivity;

/**
 * This module declares the Android injector subcomponent for MedtronicHistoryActivity.
 */
@dagger.Module(subcomponents = MedtronicModule_ContributesMedtronicHistoryActivity.MedtronicHistoryActivitySubcomponent.class)
public abstract class MedtronicModule_ContributesMedtronicHistoryActivity {

    /**
     * The private constructor on an abstract class means the module is only read for its bindings
     * and is never instantiated.
     */
    private MedtronicModule_ContributesMedtronicHistoryActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(MedtronicHistoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedtronicHistoryActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface MedtronicHistoryActivitySubcomponent extends AndroidInjector<MedtronicHistoryActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MedtronicHistoryActivity> {

        }

    }

}
