/*
 * Dagger module that declares an injector subcomponent for BasalLimitInquirePacket and adds its
 * factory to the dagger-android map keyed by class, so instances of that packet class can have
 * their @Inject members filled.
 */
package info.lorbelio.pump.diaconn.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.diaconn.packet.BasalLimitInquirePacket;

@Module(
  subcomponents = DiaconnG8PacketModule_ContributesBasalLimitInquirePacket.BasalLimitInquirePacketSubcomponent.class
)
public abstract class DiaconnG8PacketModule_ContributesBasalLimitInquirePacket {
  private DiaconnG8PacketModule_ContributesBasalLimitInquirePacket() {}

  /**
   * Installing this module in a component is what creates the map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BasalLimitInquirePacket.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BasalLimitInquirePacketSubcomponent.Factory builder);

  @Subcomponent
  public interface BasalLimitInquirePacketSubcomponent extends AndroidInjector<BasalLimitInquirePacket> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BasalLimitInquirePacket> {}
  }
}
