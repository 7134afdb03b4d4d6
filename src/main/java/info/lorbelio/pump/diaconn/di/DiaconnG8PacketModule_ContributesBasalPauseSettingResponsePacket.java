/*
 * Dagger module that registers an injector for BasalPauseSettingResponsePacket. Its subcomponent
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

import info.lorbelio.pump.diaconn.packet.BasalPauseSettingResponsePacket;

@Module(
  subcomponents = DiaconnG8PacketModule_ContributesBasalPauseSettingResponsePacket.BasalPauseSettingResponsePacketSubcomponent.class
)
public abstract class DiaconnG8PacketModule_ContributesBasalPauseSettingResponsePacket {
  private DiaconnG8PacketModule_ContributesBasalPauseSettingResponsePacket() {}

  /**
   * The key is BasalPauseSettingResponsePacket.class, and the value is the subcomponent factory
   * declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(BasalPauseSettingResponsePacket.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BasalPauseSettingResponsePacketSubcomponent.Factory builder);

  @Subcomponent
  public interface BasalPauseSettingResponsePacketSubcomponent extends AndroidInjector<BasalPauseSettingResponsePacket> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BasalPauseSettingResponsePacket> {}
  }
}
