package app.welmevo.plugins.configuration.di;

import app.welmevo.plugins.configuration.setupwizard.elements.SWPlugin;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds a concrete implementation for AndroidInjector.Factory<T> and defines the ClassKey under which
 * the implementation will be registered in the map and for which the framework will search.
 */
@dagger.Module(subcomponents = SetupWizardModule_SwPluginInjector.SWPluginSubcomponent.class)
public abstract class SetupWizardModule_SwPluginInjector {

    /**
     * The private constructor stops instantiation; the module only carries abstract binding
     * declarations.
     */
    private SetupWizardModule_SwPluginInjector() {
    }

    /**
     * Keyed by SWPlugin.class. Only instances whose runtime class is exactly SWPlugin resolve to
     * this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(SWPlugin.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SWPluginSubcomponent.Factory builder);

    @Subcomponent
    public interface SWPluginSubcomponent extends AndroidInjector<SWPlugin> {

        /**
         * The factory's create(instance) yields the injector used for that one SWPlugin.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SWPlugin> {
        }
    }
}
