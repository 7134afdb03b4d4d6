/*
 * Adds a map entry that pairs TimeInquireResponsePacket with the factory of a dedicated
 * subcomponent. Through that entry, packets of this type receive their @Inject members from the
 * enclosing component's graph when something asks the Android injector to inject them.
 */
package info.lorbelio.pump.diaconn.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.diaconn.packet.TimeInquireResponsePacket;

@dagger.Module(subcomponents = DiaconnG8PacketModule_ContributesTimeInquireResponsePacket.TimeInquireResponsePacketSubcomponent.class)
public abstract class DiaconnG8PacketModule_ContributesTimeInquireResponsePacket {
  private DiaconnG8PacketModule_ContributesTimeInquireResponsePacket() {
  }

  /**
   * The key must be the exact runtime class, because the lookup is by class and not by supertype.
   */
  @Binds
  @IntoMap
  @ClassKey(TimeInquireResponsePacket.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TimeInquireResponsePacketSubcomponent.Factory builder);

  @Subcomponent
  public interface TimeInquireResponsePacketSubcomponent extends AndroidInjector<TimeInquireResponsePacket> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimeInquireResponsePacket> {
    }
  }
}
