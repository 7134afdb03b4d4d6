/*
 * Registers an Android injector factory for TimeReportPacket under its class key. The nested
 * subcomponent inherits every binding of its parent and does nothing but inject members into a
 * given TimeReportPacket.
 */
package info.lorbelio.pump.diaconn.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.diaconn.packet.TimeReportPacket;

@dagger.Module(subcomponents = DiaconnG8PacketModule_ContributesTimeReportPacket.TimeReportPacketSubcomponent.class)
public abstract class DiaconnG8PacketModule_ContributesTimeReportPacket {
  private DiaconnG8PacketModule_ContributesTimeReportPacket() {
  }

  @Binds
  @IntoMap
  @ClassKey(TimeReportPacket.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TimeReportPacketSubcomponent.Factory builder);

  /**
   * Has no modules of its own, so all of its dependencies come from the parent component.
   */
  @Subcomponent
  public interface TimeReportPacketSubcomponent extends AndroidInjector<TimeReportPacket> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimeReportPacket> {
    }
  }
}
