/*
 * Lets MsgError objects be injected by the dispatching Android injector by binding their
 * subcomponent factory into the map under MsgError.class.
 */
package info.lorbelio.androidaps.danar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.danar.comm.MsgError;

@dagger.Module(
    subcomponents = DanaRCommModule_ContributesMsgError.MsgErrorSubcomponent.class
)
public abstract class DanaRCommModule_ContributesMsgError {
  private DanaRCommModule_ContributesMsgError() {}

  /**
   * The binding takes the nested Factory and exposes it as a wildcard-typed
   * AndroidInjector.Factory, which is the value type the map requires.
   */
  @Binds
  @IntoMap
  @ClassKey(MsgError.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MsgErrorSubcomponent.Factory builder);

  @Subcomponent
  public interface MsgErrorSubcomponent extends AndroidInjector<MsgError> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MsgError> {}
  }
}
