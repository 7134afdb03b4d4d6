/*
 * Lets InsightAlertService receive injected members by declaring a subcomponent for it and binding
 * that subcomponent's factory into the class-keyed injector map.
 */
package info.lorbelio.androidaps.insight.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.insight.InsightAlertService;

@Module(
        subcomponents = InsightServicesModule_ContributesInsightAlertService.InsightAlertServiceSubcomponent.class
)
public abstract class InsightServicesModule_ContributesInsightAlertService {
    private InsightServicesModule_ContributesInsightAlertService() {}

    @Binds
    @IntoMap
    @ClassKey(InsightAlertService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InsightAlertServiceSubcomponent.Factory factory);

    /**
     * The factory's create takes the service instance and returns an AndroidInjector whose inject
     * fills that service's injected fields.
     */
    @Subcomponent
    public interface InsightAlertServiceSubcomponent extends AndroidInjector<InsightAlertService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InsightAlertService> {}
    }
}
