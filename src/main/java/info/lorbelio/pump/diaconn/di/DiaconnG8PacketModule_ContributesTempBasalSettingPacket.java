/*
 * Lets TempBasalSettingPacket objects be member-injected through Dagger Android. The @Binds method
 * maps that class to the factory of its own subcomponent, and Dagger attaches that subcomponent to
 * the component that installs this module.
 */
package info.lorbelio.pump.diaconn.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.diaconn.packet.TempBasalSettingPacket;

@dagger.Module(subcomponents = DiaconnG8PacketModule_ContributesTempBasalSettingPacket.TempBasalSettingPacketSubcomponent.class)
public abstract class DiaconnG8PacketModule_ContributesTempBasalSettingPacket {
  private DiaconnG8PacketModule_ContributesTempBasalSettingPacket() {
  }

  /**
   * Binds the declared subcomponent factory into the map and adds no code of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(TempBasalSettingPacket.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TempBasalSettingPacketSubcomponent.Factory builder);

  @Subcomponent
  public interface TempBasalSettingPacketSubcomponent extends AndroidInjector<TempBasalSettingPacket> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TempBasalSettingPacket> {
    }
  }
}
