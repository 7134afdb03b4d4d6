package app.welmevo.plugins.configuration.di;

import app.welmevo.plugins.configuration.setupwizard.elements.SWItem;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds a concrete implementation for AndroidInjector.Factory<T> and defines the ClassKey under which
 * the implementation will be registered in the map and for which the framework will search.
 */
@dagger.Module(subcomponents = SetupWizardModule_SwItemInjector.SWItemSubcomponent.class)
public abstract class SetupWizardModule_SwItemInjector {

    /**
     * The private constructor stops instantiation; the module only carries abstract binding
     * declarations.
     */
    private SetupWizardModule_SwItemInjector() {
    }

    /**
     * Keyed by SWItem.class exactly. Lookup uses the runtime class, so subclass instances do not
     * fall back to this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(SWItem.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SWItemSubcomponent.Factory builder);

    @Subcomponent
    public interface SWItemSubcomponent extends AndroidInjector<SWItem> {

        /**
         * The factory's create(instance) yields the injector used for that one SWItem.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SWItem> {
        }
    }
}
