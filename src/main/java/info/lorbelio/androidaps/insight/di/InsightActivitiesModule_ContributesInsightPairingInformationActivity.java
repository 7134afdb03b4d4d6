/*
 * Supplies the injector for InsightPairingInformationActivity: the nested subcomponent extends
 * AndroidInjector for that type, and its factory is bound into the multibound map under the
 * activity's class, where the dispatching injector finds it when the activity injects itself.
 */
package info.lorbelio.androidaps.insight.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.insight.activities.InsightPairingInformationActivity;

@Module(
        subcomponents = InsightActivitiesModule_ContributesInsightPairingInformationActivity.InsightPairingInformationActivitySubcomponent.class
)
public abstract class InsightActivitiesModule_ContributesInsightPairingInformationActivity {
    private InsightActivitiesModule_ContributesInsightPairingInformationActivity() {}

    @Binds
    @IntoMap
    @ClassKey(InsightPairingInformationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InsightPairingInformationActivitySubcomponent.Factory factory);

    /**
     * Each injection request uses this factory to create a fresh subcomponent for the given
     * instance, then injects that instance.
     */
    @Subcomponent
    public interface InsightPairingInformationActivitySubcomponent extends AndroidInjector<InsightPairingInformationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InsightPairingInformationActivity> {}
    }
}
