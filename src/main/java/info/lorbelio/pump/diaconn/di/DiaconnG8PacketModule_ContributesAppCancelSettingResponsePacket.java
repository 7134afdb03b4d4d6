/*
 * Dagger module that registers an injector for AppCancelSettingResponsePacket. Its subcomponent is
 * created per packet instance and fills that instance's @Inject members, and the @Binds method
 * makes its factory available in the class-keyed map.
 */
package info.lorbelio.pump.diaconn.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.diaconn.packet.AppCancelSettingResponsePacket;

@Module(
  subcomponents = DiaconnG8PacketModule_ContributesAppCancelSettingResponsePacket.AppCancelSettingResponsePacketSubcomponent.class
)
public abstract class DiaconnG8PacketModule_ContributesAppCancelSettingResponsePacket {
  private DiaconnG8PacketModule_ContributesAppCancelSettingResponsePacket() {}

  /**
   * The key is AppCancelSettingResponsePacket.class, and the value is the subcomponent factory
   * declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(AppCancelSettingResponsePacket.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppCancelSettingResponsePacketSubcomponent.Factory builder);

  @Subcomponent
  public interface AppCancelSettingResponsePacketSubcomponent extends AndroidInjector<AppCancelSettingResponsePacket> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AppCancelSettingResponsePacket> {}
  }
}
