package app.welmevo.plugins.configuration.di;

import app.welmevo.plugins.configuration.setupwizard.elements.SWRadioButton;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds a concrete implementation for AndroidInjector.Factory<T> and defines the ClassKey under which
 * the implementation will be registered in the map and for which the framework will search.
 */
@dagger.Module(subcomponents = SetupWizardModule_SwRadioButtonInjector.SWRadioButtonSubcomponent.class)
public abstract class SetupWizardModule_SwRadioButtonInjector {

    /**
     * The private constructor stops instantiation; the module only carries abstract binding
     * declarations.
     */
    private SetupWizardModule_SwRadioButtonInjector() {
    }

    /**
     * Keyed by SWRadioButton.class. Lookup uses the exact runtime class, so subclasses are not
     * matched by this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(SWRadioButton.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SWRadioButtonSubcomponent.Factory builder);

    @Subcomponent
    public interface SWRadioButtonSubcomponent extends AndroidInjector<SWRadioButton> {

        /**
         * The factory's create(instance) yields the injector used for that one SWRadioButton.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SWRadioButton> {
        }
    }
}
