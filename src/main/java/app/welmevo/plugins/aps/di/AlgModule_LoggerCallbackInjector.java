/*
 * Allows a LoggerCallback instance to have its injected members supplied. The declared
 * subcomponent's factory is added, keyed by LoggerCallback, to the parent graph's map of injector
 * factories.
 */
package app.welmevo.plugins.aps.di;

import app.welmevo.plugins.aps.logger.LoggerCallback;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        AlgModule_LoggerCallbackInjector.LoggerCallbackSubcomponent.class
})
public abstract class AlgModule_LoggerCallbackInjector {
    private AlgModule_LoggerCallbackInjector() {
    }
    @Binds
    @IntoMap
    @ClassKey(LoggerCallback.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoggerCallbackSubcomponent.Factory builder);

    // Declares no modules or scope, so the subcomponent adds no bindings and relies on the
    // parent's.
    @Subcomponent
    public interface LoggerCallbackSubcomponent extends AndroidInjector<LoggerCallback> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoggerCallback> {
        }
    }
}
