/*
 * Registers MedtrumService for dagger.android member injection. The module declares a subcomponent
 * for the service and contributes its factory to the class-keyed injector-factory map that the
 * dispatching injector uses.
 */
package info.lorbelio.pump.medtrum.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.medtrum.services.MedtrumService;

@Module(subcomponents = MedtrumModule_ContributesMedtrumService.MedtrumServiceSubcomponent.class)
public abstract class MedtrumModule_ContributesMedtrumService {

    private MedtrumModule_ContributesMedtrumService() {
    }

    @Binds
    @IntoMap
    @ClassKey(MedtrumService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedtrumServiceSubcomponent.Factory builder);

    @Subcomponent
    public interface MedtrumServiceSubcomponent extends AndroidInjector<MedtrumService> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MedtrumService> {
        }
    }

}
