/*
 * Wires TimeSettingResponsePacket into Dagger Android injection. The module declares a
 * subcomponent for that type and binds the subcomponent's factory into the class-keyed injector
 * map, so a call to inject the packet is routed to the right injector.
 */
package info.lorbelio.pump.diaconn.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.diaconn.packet.TimeSettingResponsePacket;

@dagger.Module(subcomponents = DiaconnG8PacketModule_ContributesTimeSettingResponsePacket.TimeSettingResponsePacketSubcomponent.class)
public abstract class DiaconnG8PacketModule_ContributesTimeSettingResponsePacket {
  private DiaconnG8PacketModule_ContributesTimeSettingResponsePacket() {
  }

  @Binds
  @IntoMap
  @ClassKey(TimeSettingResponsePacket.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TimeSettingResponsePacketSubcomponent.Factory builder);

  @Subcomponent
  public interface TimeSettingResponsePacketSubcomponent extends AndroidInjector<TimeSettingResponsePacket> {
    /**
     * Dagger Android takes the inherited create(instance) signature from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimeSettingResponsePacket> {
    }
  }
}
