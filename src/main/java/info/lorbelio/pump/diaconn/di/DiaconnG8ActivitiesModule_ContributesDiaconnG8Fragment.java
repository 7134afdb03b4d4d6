/*
 * Dagger module that gives DiaconnG8Fragment a subcomponent and registers its factory under the
 * fragment's class, so dagger-android can inject the fragment's members.
 */
package info.lorbelio.pump.diaconn.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.diaconn.DiaconnG8Fragment;

@Module(subcomponents = DiaconnG8ActivitiesModule_ContributesDiaconnG8Fragment.DiaconnG8FragmentSubcomponent.class)
public abstract class DiaconnG8ActivitiesModule_ContributesDiaconnG8Fragment {
    @Subcomponent
    public interface DiaconnG8FragmentSubcomponent extends AndroidInjector<DiaconnG8Fragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<DiaconnG8Fragment> {}
    }

    private DiaconnG8ActivitiesModule_ContributesDiaconnG8Fragment() {}

    /**
     * Binds the subcomponent factory as the map value for DiaconnG8Fragment.class.
     */
    @Binds
    @IntoMap
    @ClassKey(DiaconnG8Fragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiaconnG8FragmentSubcomponent.Factory builder);
}
