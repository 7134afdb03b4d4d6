/*
 * Lets InsightAlertActivity receive injected members: a subcomponent that builds an injector for
 * that activity is declared here, and its factory is contributed to a map keyed by the activity
 * class.
 */
package info.lorbelio.androidaps.insight.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.insight.activities.InsightAlertActivity;

@Module(
        subcomponents = InsightActivitiesModule_ContributesInsightAlertActivity.InsightAlertActivitySubcomponent.class
)
public abstract class InsightActivitiesModule_ContributesInsightAlertActivity {
    private InsightActivitiesModule_ContributesInsightAlertActivity() {}

    /**
     * The key must be the exact runtime class of the activity, because the dispatching injector
     * looks up factories by that class.
     */
    @Binds
    @IntoMap
    @ClassKey(InsightAlertActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InsightAlertActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface InsightAlertActivitySubcomponent extends AndroidInjector<InsightAlertActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InsightAlertActivity> {}
    }
}
