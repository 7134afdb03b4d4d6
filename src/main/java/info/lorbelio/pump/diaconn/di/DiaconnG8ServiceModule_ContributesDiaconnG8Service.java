/*
 * Registers an injector for DiaconnG8Service in the class-keyed injector map. The nested
 * subcomponent's factory is the map value, so a dispatching injector can fill the service's
 * @Inject fields from the parent graph.
 */
package info.lorbelio.pump.diaconn.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.diaconn.service.DiaconnG8Service;

@dagger.Module(subcomponents = DiaconnG8ServiceModule_ContributesDiaconnG8Service.DiaconnG8ServiceSubcomponent.class)
public abstract class DiaconnG8ServiceModule_ContributesDiaconnG8Service {
  private DiaconnG8ServiceModule_ContributesDiaconnG8Service() {
  }

  @Binds
  @IntoMap
  @ClassKey(DiaconnG8Service.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiaconnG8ServiceSubcomponent.Factory builder);

  /**
   * Creates a new subcomponent for each inject request, and it holds only parent bindings.
   */
  @Subcomponent
  public interface DiaconnG8ServiceSubcomponent extends AndroidInjector<DiaconnG8Service> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiaconnG8Service> {
    }
  }
}
