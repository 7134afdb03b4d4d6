/*
 * Binds the subcomponent factory for MsgBolusStartWithSpeed into the class-keyed injector map, so
 * an object of exactly that class can have its members filled by the dispatching Android injector.
 */
package info.lorbelio.androidaps.danar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.danar.comm.MsgBolusStartWithSpeed;

@dagger.Module(
    subcomponents = DanaRCommModule_ContributesMsgBolusStartWithSpeed.MsgBolusStartWithSpeedSubcomponent.class
)
public abstract class DanaRCommModule_ContributesMsgBolusStartWithSpeed {
  private DanaRCommModule_ContributesMsgBolusStartWithSpeed() {}

  /**
   * Without this entry, a request to inject a MsgBolusStartWithSpeed throws, because no factory is
   * found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(MsgBolusStartWithSpeed.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MsgBolusStartWithSpeedSubcomponent.Factory builder);

  @Subcomponent
  public interface MsgBolusStartWithSpeedSubcomponent extends AndroidInjector<MsgBolusStartWithSpeed> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MsgBolusStartWithSpeed> {}
  }
}
