/*
 * Registers the MsgHistoryAlarm subcomponent factory in the class-keyed injector map, so objects
 * of that class can receive their injected members.
 */
package info.lorbelio.androidaps.danar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.danar.comm.MsgHistoryAlarm;

@dagger.Module(
    subcomponents = DanaRCommModule_ContributesMsgHistoryAlarm.MsgHistoryAlarmSubcomponent.class
)
public abstract class DanaRCommModule_ContributesMsgHistoryAlarm {
  /**
   * The constructor is private because the module is used only for its annotations.
   */
  private DanaRCommModule_ContributesMsgHistoryAlarm() {}

  @Binds
  @IntoMap
  @ClassKey(MsgHistoryAlarm.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MsgHistoryAlarmSubcomponent.Factory builder);

  /**
   * This subcomponent extends AndroidInjector for MsgHistoryAlarm alone, so it cannot inject other
   * message types.
   */
  @Subcomponent
  public interface MsgHistoryAlarmSubcomponent extends AndroidInjector<MsgHistoryAlarm> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MsgHistoryAlarm> {}
  }
}
