/*
 * Adds TempBasalReportPacket to the class-keyed map of Android injector factories. The map value
 * is the factory of the nested subcomponent, and each injection request creates a fresh
 * subcomponent to fill that packet's members.
 */
package info.lorbelio.pump.diaconn.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.diaconn.packet.TempBasalReportPacket;

@dagger.Module(subcomponents = DiaconnG8PacketModule_ContributesTempBasalReportPacket.TempBasalReportPacketSubcomponent.class)
public abstract class DiaconnG8PacketModule_ContributesTempBasalReportPacket {
  private DiaconnG8PacketModule_ContributesTempBasalReportPacket() {
  }

  @Binds
  @IntoMap
  @ClassKey(TempBasalReportPacket.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TempBasalReportPacketSubcomponent.Factory builder);

  @Subcomponent
  public interface TempBasalReportPacketSubcomponent extends AndroidInjector<TempBasalReportPacket> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TempBasalReportPacket> {
    }
  }
}
