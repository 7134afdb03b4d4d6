/*
 * Makes CarbSuggestionReceiver injectable by contributing its subcomponent factory, keyed by the
 * receiver's class, to the parent graph's map of AndroidInjector factories.
 */
package app.welmevo.plugins.aps.di;

import app.welmevo.plugins.aps.loop.CarbSuggestionReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoopModule_ContributesCarbSuggestionReceiver.CarbSuggestionReceiverSubcomponent.class)
public abstract class LoopModule_ContributesCarbSuggestionReceiver {

    private LoopModule_ContributesCarbSuggestionReceiver() {
    }

    /**
     * The map holds the factory object, not this abstract method; a second entry for the same key
     * fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(CarbSuggestionReceiver.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarbSuggestionReceiverSubcomponent.Factory builder);

    @Subcomponent()
    public interface CarbSuggestionReceiverSubcomponent extends AndroidInjector<CarbSuggestionReceiver> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CarbSuggestionReceiver> {
        }
    }
}
