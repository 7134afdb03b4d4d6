/*
 * Wires InsightPairingActivity into Android member injection by declaring a subcomponent for it
 * and adding that subcomponent's factory to the class-keyed map of injector factories.
 */
package info.lorbelio.androidaps.insight.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.insight.activities.InsightPairingActivity;

@Module(
        subcomponents = InsightActivitiesModule_ContributesInsightPairingActivity.InsightPairingActivitySubcomponent.class
)
public abstract class InsightActivitiesModule_ContributesInsightPairingActivity {
    private InsightActivitiesModule_ContributesInsightPairingActivity() {}

    @Binds
    @IntoMap
    @ClassKey(InsightPairingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InsightPairingActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface InsightPairingActivitySubcomponent extends AndroidInjector<InsightPairingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InsightPairingActivity> {}
    }
}
