/*
 * Puts a factory for MedtronicFragment's injector into Dagger's map of Android injector factories,
 * keyed by the fragment class. A dispatching injector can then look the factory up by the
 * fragment's runtime class and fill its fields.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.medtronic.MedtronicFragment;

/**
 * This module declares the Android injector subcomponent for MedtronicFragment.
 */
@dagger.Module(subcomponents = MedtronicModule_ContributesMedtronicFragment.MedtronicFragmentSubcomponent.class)
public abstract class MedtronicModule_ContributesMedtronicFragment {

    private MedtronicModule_ContributesMedtronicFragment() {
    }

    /**
     * The subcomponent factory itself is the map value, and a second binding under the same class
     * key would be rejected as a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(MedtronicFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedtronicFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface MedtronicFragmentSubcomponent extends AndroidInjector<MedtronicFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MedtronicFragment> {

        }

    }

}
