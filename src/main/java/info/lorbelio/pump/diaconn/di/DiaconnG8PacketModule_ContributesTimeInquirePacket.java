/*
 * Makes TimeInquirePacket injectable. The class key ties the packet type to its subcomponent
 * factory in the shared injector map, which a dispatching injector reads when asked to inject an
 * object of that type.
 */
package info.lorbelio.pump.diaconn.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.diaconn.packet.TimeInquirePacket;

@dagger.Module(subcomponents = DiaconnG8PacketModule_ContributesTimeInquirePacket.TimeInquirePacketSubcomponent.class)
public abstract class DiaconnG8PacketModule_ContributesTimeInquirePacket {
  private DiaconnG8PacketModule_ContributesTimeInquirePacket() {
  }

  @Binds
  @IntoMap
  @ClassKey(TimeInquirePacket.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TimeInquirePacketSubcomponent.Factory builder);

  @Subcomponent
  public interface TimeInquirePacketSubcomponent extends AndroidInjector<TimeInquirePacket> {
    /**
     * Takes no arguments beyond the packet itself, because the subcomponent needs only its
     * parent's bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimeInquirePacket> {
    }
  }
}
