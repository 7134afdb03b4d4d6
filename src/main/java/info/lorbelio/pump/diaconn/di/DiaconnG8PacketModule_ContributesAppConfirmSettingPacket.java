/*
 * Dagger module that declares an injector subcomponent for AppConfirmSettingPacket and adds its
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

import info.lorbelio.pump.diaconn.packet.AppConfirmSettingPacket;

@Module(
  subcomponents = DiaconnG8PacketModule_ContributesAppConfirmSettingPacket.AppConfirmSettingPacketSubcomponent.class
)
public abstract class DiaconnG8PacketModule_ContributesAppConfirmSettingPacket {
  private DiaconnG8PacketModule_ContributesAppConfirmSettingPacket() {}

  /**
   * Installing this module in a component is what creates the map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AppConfirmSettingPacket.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppConfirmSettingPacketSubcomponent.Factory builder);

  @Subcomponent
  public interface AppConfirmSettingPacketSubcomponent extends AndroidInjector<AppConfirmSettingPacket> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AppConfirmSettingPacket> {}
  }
}
