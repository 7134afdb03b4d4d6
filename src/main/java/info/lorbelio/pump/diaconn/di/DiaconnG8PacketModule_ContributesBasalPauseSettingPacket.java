/*
 * Dagger module that declares an injector subcomponent for BasalPauseSettingPacket and adds its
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

import info.lorbelio.pump.diaconn.packet.BasalPauseSettingPacket;

@Module(
  subcomponents = DiaconnG8PacketModule_ContributesBasalPauseSettingPacket.BasalPauseSettingPacketSubcomponent.class
)
public abstract class DiaconnG8PacketModule_ContributesBasalPauseSettingPacket {
  private DiaconnG8PacketModule_ContributesBasalPauseSettingPacket() {}

  /**
   * Installing this module in a component is what creates the map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BasalPauseSettingPacket.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BasalPauseSettingPacketSubcomponent.Factory builder);

  @Subcomponent
  public interface BasalPauseSettingPacketSubcomponent extends AndroidInjector<BasalPauseSettingPacket> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BasalPauseSettingPacket> {}
  }
}
