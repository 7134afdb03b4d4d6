/*
 * Dagger module that declares an injector subcomponent for AppCancelSettingPacket and adds its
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

import info.lorbelio.pump.diaconn.packet.AppCancelSettingPacket;

@Module(
  subcomponents = DiaconnG8PacketModule_ContributesAppCancelSettingPacket.AppCancelSettingPacketSubcomponent.class
)
public abstract class DiaconnG8PacketModule_ContributesAppCancelSettingPacket {
  private DiaconnG8PacketModule_ContributesAppCancelSettingPacket() {}

  /**
   * Installing this module in a component is what creates the map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AppCancelSettingPacket.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppCancelSettingPacketSubcomponent.Factory builder);

  @Subcomponent
  public interface AppCancelSettingPacketSubcomponent extends AndroidInjector<AppCancelSettingPacket> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AppCancelSettingPacket> {}
  }
}
