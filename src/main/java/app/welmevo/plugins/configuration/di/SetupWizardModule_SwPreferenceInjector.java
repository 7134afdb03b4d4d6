package app.welmevo.plugins.configuration.di;

import app.welmevo.plugins.configuration.setupwizard.elements.SWPreference;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds a concrete implementation for AndroidInjector.Factory<T> and defines the ClassKey under which
 * the implementation will be registered in the map and for which the framework will search.
 */
@dagger.Module(subcomponents = SetupWizardModule_SwPreferenceInjector.SWPreferenceSubcomponent.class)
public abstract class SetupWizardModule_SwPreferenceInjector {

    /**
     * The private constructor stops instantiation; the module only carries abstract binding
     * declarations.
     */
    private SetupWizardModule_SwPreferenceInjector() {
    }

    /**
     * Keyed by SWPreference.class. Lookup uses the runtime class, so a subclass of SWPreference
     * needs its own registration.
     */
    @Binds
    @IntoMap
    @ClassKey(SWPreference.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SWPreferenceSubcomponent.Factory builder);

    @Subcomponent
    public interface SWPreferenceSubcomponent extends AndroidInjector<SWPreference> {

        /**
         * The factory's create(instance) yields the injector used for that one SWPreference.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SWPreference> {
        }
    }
}
