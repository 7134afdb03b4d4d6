/*
 * Dagger module that registers an injector for AppConfirmSettingResponsePacket. Its subcomponent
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

import info.lorbelio.pump.diaconn.packet.AppConfirmSettingResponsePacket;

@Module(
  subcomponents = DiaconnG8PacketModule_ContributesAppConfirmSettingResponsePacket.AppConfirmSettingResponsePacketSubcomponent.class
)
public abstract class DiaconnG8PacketModule_ContributesAppConfirmSettingResponsePacket {
  private DiaconnG8PacketModule_ContributesAppConfirmSettingResponsePacket() {}

  /**
   * The key is AppConfirmSettingResponsePacket.class, and the value is the subcomponent factory
   * declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(AppConfirmSettingResponsePacket.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppConfirmSettingResponsePacketSubcomponent.Factory builder);

  @Subcomponent
  public interface AppConfirmSettingResponsePacketSubcomponent extends AndroidInjector<AppConfirmSettingResponsePacket> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AppConfirmSettingResponsePacket> {}
  }
}
