/*
 * Dagger module that declares an injector subcomponent for BasalPauseReportPacket and adds its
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

import info.lorbelio.pump.diaconn.packet.BasalPauseReportPacket;

@Module(
  subcomponents = DiaconnG8PacketModule_ContributesBasalPauseReportPacket.BasalPauseReportPacketSubcomponent.class
)
public abstract class DiaconnG8PacketModule_ContributesBasalPauseReportPacket {
  private DiaconnG8PacketModule_ContributesBasalPauseReportPacket() {}

  /**
   * Installing this module in a component is what creates the map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BasalPauseReportPacket.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BasalPauseReportPacketSubcomponent.Factory builder);

  @Subcomponent
  public interface BasalPauseReportPacketSubcomponent extends AndroidInjector<BasalPauseReportPacket> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BasalPauseReportPacket> {}
  }
}
