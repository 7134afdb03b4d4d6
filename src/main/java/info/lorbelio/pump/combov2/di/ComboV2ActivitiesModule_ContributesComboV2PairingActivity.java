/*
 * Registers a Dagger subcomponent factory for ComboV2PairingActivity in the injector-factory map
 * keyed by class. Activity injection finds the factory under the activity's class and uses it to
 * create a subcomponent that injects the activity's fields.
 */
package info.lorbelio.pump.combov2.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.combov2.activities.ComboV2PairingActivity;

@dagger.Module(subcomponents = ComboV2ActivitiesModule_ContributesComboV2PairingActivity.ComboV2PairingActivitySubcomponent.class)
public abstract class ComboV2ActivitiesModule_ContributesComboV2PairingActivity {

    private ComboV2ActivitiesModule_ContributesComboV2PairingActivity() {
    }

    /**
     * The class key must match the activity's runtime class, because dagger-android looks the
     * factory up by that class.
     */
    @Binds
    @IntoMap
    @ClassKey(ComboV2PairingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ComboV2PairingActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface ComboV2PairingActivitySubcomponent extends AndroidInjector<ComboV2PairingActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ComboV2PairingActivity> {
        }
    }
}
