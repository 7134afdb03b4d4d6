package app.welmevo.di;

import app.welmevo.receivers.TimeDateOrTZChangeReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for the TimeDateOrTZChangeReceiver broadcast receiver.
 */
@dagger.Module(
    subcomponents = {
        ReceiversModule_ContributesTimeDateOrTZChangeReceiver.TimeDateOrTZChangeReceiverSubcomponent.class
    }
)
public abstract class ReceiversModule_ContributesTimeDateOrTZChangeReceiver {

    // Never instantiated. Dagger reads this module only for its annotations. The @Binds method
    // maps TimeDateOrTZChangeReceiver to its subcomponent factory, so AndroidInjection can look
    // the factory up by the receiver's class.
    private ReceiversModule_ContributesTimeDateOrTZChangeReceiver() {
    }

    // Declare a "subcomponent" for the TimeDateOrTZChangeReceiver.

    @Subcomponent
    public interface TimeDateOrTZChangeReceiverSubcomponent extends AndroidInjector<TimeDateOrTZChangeReceiver> {

        // Factory to create injectors for TimeDateOrTZChangeReceiver
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TimeDateOrTZChangeReceiver> {
        }
    }

    // Expose a binding for the factory.
    @Binds
    @IntoMap
    @ClassKey(TimeDateOrTZChangeReceiver.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimeDateOrTZChangeReceiverSubcomponent.Factory builder);
}
