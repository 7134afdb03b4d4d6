/*
 * Maps GraphData to its subcomponent factory in the class-keyed injector map, so a GraphData
 * object can be passed to the Dagger Android dispatcher and have its @Inject members filled from
 * the parent graph.
 */
package app.welmevo.plugins.main.di;

import app.welmevo.plugins.main.general.overview.graphData.GraphData;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Overview Module for Dagger */
@dagger.Module(subcomponents = OverviewModule_GraphDataInjector.GraphDataSubcomponent.class)
public abstract class OverviewModule_GraphDataInjector {
    private OverviewModule_GraphDataInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(GraphData.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GraphDataSubcomponent.Factory factory);

    @Subcomponent
    public interface GraphDataSubcomponent extends AndroidInjector<GraphData> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GraphData> {
        }
    }
}
