/*
 * Makes LocalInsightFragment injectable by declaring a subcomponent for it and contributing its
 * factory to the class-keyed map of injector factories.
 */
package info.lorbelio.androidaps.insight.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.insight.LocalInsightFragment;

@Module(
        subcomponents = InsightActivitiesModule_ContributesLocalInsightFragment.LocalInsightFragmentSubcomponent.class
)
public abstract class InsightActivitiesModule_ContributesLocalInsightFragment {
    private InsightActivitiesModule_ContributesLocalInsightFragment() {}

    /**
     * Map entries are told apart only by their class key, and Dagger rejects a second binding
     * under the same key.
     */
    @Binds
    @IntoMap
    @ClassKey(LocalInsightFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocalInsightFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface LocalInsightFragmentSubcomponent extends AndroidInjector<LocalInsightFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LocalInsightFragment> {}
    }
}
