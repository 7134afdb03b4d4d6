/*
 * Contributes an injector for TempBasalSettingResponsePacket. Installing this module adds the
 * nested subcomponent to the parent component and places its factory in the map keyed by the
 * packet class. A lookup with that class yields the factory that injects the packet's
 * dependencies.
 */
package info.lorbelio.pump.diaconn.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.diaconn.packet.TempBasalSettingResponsePacket;

@dagger.Module(subcomponents = DiaconnG8PacketModule_ContributesTempBasalSettingResponsePacket.TempBasalSettingResponsePacketSubcomponent.class)
public abstract class DiaconnG8PacketModule_ContributesTempBasalSettingResponsePacket {
  private DiaconnG8PacketModule_ContributesTempBasalSettingResponsePacket() {
  }

  @Binds
  @IntoMap
  @ClassKey(TempBasalSettingResponsePacket.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TempBasalSettingResponsePacketSubcomponent.Factory builder);

  /**
   * Its scope is a single packet instance: each create call on the factory makes a new injector.
   */
  @Subcomponent
  public interface TempBasalSettingResponsePacketSubcomponent extends AndroidInjector<TempBasalSettingResponsePacket> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TempBasalSettingResponsePacket> {
    }
  }
}
