package app.welmevo.plugins.configuration.di;

import app.welmevo.plugins.configuration.setupwizard.elements.SWInfoText;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds a concrete implementation for AndroidInjector.Factory<T> and defines the ClassKey under which
 * the implementation will be registered in the map and for which the framework will search.
 */
@dagger.Module(subcomponents = SetupWizardModule_SwInfoTextInjector.SWInfoTextSubcomponent.class)
public abstract class SetupWizardModule_SwInfoTextInjector {

    /**
     * The private constructor stops instantiation; the module only carries abstract binding
     * declarations.
     */
    private SetupWizardModule_SwInfoTextInjector() {
    }

    /**
     * Puts the SWInfoText factory into the injector map. Lookup is by the exact runtime class, so
     * a subclass of SWInfoText needs its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(SWInfoText.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SWInfoTextSubcomponent.Factory builder);

    @Subcomponent
    public interface SWInfoTextSubcomponent extends AndroidInjector<SWInfoText> {

        /**
         * The factory's create(instance) yields the injector used for that one SWInfoText.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SWInfoText> {
        }
    }
}
