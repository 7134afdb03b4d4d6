package app.welmevo.plugins.configuration.di;

import app.welmevo.plugins.configuration.setupwizard.SWScreen;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds a concrete implementation for AndroidInjector.Factory<T> and defines the ClassKey under which
 * the implementation will be registered in the map and for which the framework will search.
 */
@dagger.Module(subcomponents = SetupWizardModule_SwScreenInjector.SWScreenSubcomponent.class)
public abstract class SetupWizardModule_SwScreenInjector {

    /**
     * The private constructor stops instantiation; the module only carries abstract binding
     * declarations.
     */
    private SetupWizardModule_SwScreenInjector() {
    }

    /**
     * Keyed by SWScreen.class. Lookup uses the exact runtime class, so a subclass of SWScreen is
     * not matched here.
     */
    @Binds
    @IntoMap
    @ClassKey(SWScreen.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SWScreenSubcomponent.Factory builder);

    @Subcomponent
    public interface SWScreenSubcomponent extends AndroidInjector<SWScreen> {

        /**
         * The factory's create(instance) yields the injector used for that one SWScreen.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SWScreen> {
        }
    }
}
