/*
 * Registers InsightConnectionService for member injection: its subcomponent's factory is bound
 * into the injector map under the service class, so an injection request for that service resolves
 * to a new subcomponent built for it.
 */
package info.lorbelio.androidaps.insight.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.insight.connection_service.InsightConnectionService;

@Module(
        subcomponents = InsightServicesModule_ContributesInsightConnectionService.InsightConnectionServiceSubcomponent.class
)
public abstract class InsightServicesModule_ContributesInsightConnectionService {
    private InsightServicesModule_ContributesInsightConnectionService() {}

    /**
     * The wildcard return type lets factories for different target types share one map value type.
     */
    @Binds
    @IntoMap
    @ClassKey(InsightConnectionService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InsightConnectionServiceSubcomponent.Factory factory);

    @Subcomponent
    public interface InsightConnectionServiceSubcomponent extends AndroidInjector<InsightConnectionService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InsightConnectionService> {}
    }
}
