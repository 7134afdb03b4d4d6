/*
 * Registers MedtrumActivity with dagger.android. Its subcomponent's factory is put into the
 * class-keyed injector-factory map, so the dispatching injector can build a subcomponent for the
 * activity and inject it.
 */
package info.lorbelio.pump.medtrum.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.medtrum.ui.MedtrumActivity;

@Module(subcomponents = MedtrumModule_ContributesMedtrumActivity.MedtrumActivitySubcomponent.class)
public abstract class MedtrumModule_ContributesMedtrumActivity {

    private MedtrumModule_ContributesMedtrumActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(MedtrumActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedtrumActivitySubcomponent.Factory builder);

    /**
     * Unlike the fragment subcomponents, this one has no scope annotation, so any binding it owns
     * is unscoped.
     */
    @Subcomponent
    public interface MedtrumActivitySubcomponent extends AndroidInjector<MedtrumActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MedtrumActivity> {
        }
    }

}
