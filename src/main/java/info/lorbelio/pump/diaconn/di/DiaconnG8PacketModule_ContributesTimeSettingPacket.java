/*
 * Provides member injection for TimeSettingPacket. The packet class is the map key, and the
 * subcomponent factory is the value bound into the injector map of whichever component installs
 * this module.
 */
package info.lorbelio.pump.diaconn.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.diaconn.packet.TimeSettingPacket;

@dagger.Module(subcomponents = DiaconnG8PacketModule_ContributesTimeSettingPacket.TimeSettingPacketSubcomponent.class)
public abstract class DiaconnG8PacketModule_ContributesTimeSettingPacket {
  private DiaconnG8PacketModule_ContributesTimeSettingPacket() {
  }

  /**
   * The parameter type tells Dagger which factory implementation to supply for this map slot.
   */
  @Binds
  @IntoMap
  @ClassKey(TimeSettingPacket.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TimeSettingPacketSubcomponent.Factory builder);

  @Subcomponent
  public interface TimeSettingPacketSubcomponent extends AndroidInjector<TimeSettingPacket> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimeSettingPacket> {
    }
  }
}
