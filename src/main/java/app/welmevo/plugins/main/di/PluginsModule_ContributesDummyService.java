/*
 * Lets DummyService be injected through Dagger Android by mapping its class to a subcomponent
 * factory in the parent component's multibound injector map.
 */
package app.welmevo.plugins.main.di;

import app.welmevo.plugins.main.general.persistentNotification.DummyService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PluginsModule_ContributesDummyService.DummyServiceSubcomponent.class)
public abstract class PluginsModule_ContributesDummyService {
    private PluginsModule_ContributesDummyService() {
    }

    @Binds
    @IntoMap
    @ClassKey(DummyService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DummyServiceSubcomponent.Factory f);

    @Subcomponent
    public interface DummyServiceSubcomponent extends AndroidInjector<DummyService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DummyService> {
        }
    }
}
