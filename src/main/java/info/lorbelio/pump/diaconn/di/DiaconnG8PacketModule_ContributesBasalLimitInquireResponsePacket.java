/*
 * Dagger module that registers an injector for BasalLimitInquireResponsePacket. Its subcomponent
 * is created per packet instance and fills that instance's @Inject members, and the @Binds method
 * makes its factory available in the class-keyed map.
 */
package info.lorbelio.pump.diaconn.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.diaconn.packet.BasalLimitInquireResponsePacket;

@Module(
  subcomponents = DiaconnG8PacketModule_ContributesBasalLimitInquireResponsePacket.BasalLimitInquireResponsePacketSubcomponent.class
)
public abstract class DiaconnG8PacketModule_ContributesBasalLimitInquireResponsePacket {
  private DiaconnG8PacketModule_ContributesBasalLimitInquireResponsePacket() {}

  /**
   * The key is BasalLimitInquireResponsePacket.class, and the value is the subcomponent factory
   * declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(BasalLimitInquireResponsePacket.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BasalLimitInquireResponsePacketSubcomponent.Factory builder);

  @Subcomponent
  public interface BasalLimitInquireResponsePacketSubcomponent extends AndroidInjector<BasalLimitInquireResponsePacket> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BasalLimitInquireResponsePacket> {}
  }
}
