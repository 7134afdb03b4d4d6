/*
 * Registers an injector for AutosensDataObject. The class key and subcomponent factory enter the
 * parent component's injector map, so the dispatcher can fill that object's @Inject members from
 * bindings visible in the parent graph.
 */
package app.welmevo.plugins.main.di;

import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Plugins Module for Dagger */
@dagger.Module(subcomponents = PluginsModule_AutosensDataObjectInjector.AutosensDataObjectSubcomponent.class)
public abstract class PluginsModule_AutosensDataObjectInjector {
    /**
     * Not meant to be constructed, since only the annotated abstract members matter to Dagger.
     */
    private PluginsModule_AutosensDataObjectInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(AutosensDataObject.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutosensDataObjectSubcomponent.Factory factory);

    @Subcomponent
    public interface AutosensDataObjectSubcomponent extends AndroidInjector<AutosensDataObject> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutosensDataObject> {
        }
    }
}
