/*
 * Registers a Dagger Android injector for TempBasalInquireResponsePacket. The abstract binding
 * puts its subcomponent's factory into the class-keyed map of injector factories, so a dispatching
 * injector can find the packet's class and fill its injected fields.
 */
package info.lorbelio.pump.diaconn.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.diaconn.packet.TempBasalInquireResponsePacket;

@dagger.Module(subcomponents = DiaconnG8PacketModule_ContributesTempBasalInquireResponsePacket.TempBasalInquireResponsePacketSubcomponent.class)
public abstract class DiaconnG8PacketModule_ContributesTempBasalInquireResponsePacket {
  /**
   * Private, because Dagger only reads this module's annotations and never creates an instance.
   */
  private DiaconnG8PacketModule_ContributesTempBasalInquireResponsePacket() {
  }

  /**
   * Dagger fails the build if one component gets two map entries with this same class key.
   */
  @Binds
  @IntoMap
  @ClassKey(TempBasalInquireResponsePacket.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TempBasalInquireResponsePacketSubcomponent.Factory builder);

  @Subcomponent
  public interface TempBasalInquireResponsePacketSubcomponent extends AndroidInjector<TempBasalInquireResponsePacket> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TempBasalInquireResponsePacket> {
    }
  }
}
