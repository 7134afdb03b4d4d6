/*
 * Fills the logger, date utility and pump fields of a SetTimeZonePacket after construction. Three
 * providers are captured by the constructor or create. injectMembers resolves each one and assigns
 * the results in a fixed order: the logger, then the date utility, then the pump.
 */
package info.lorbelio.pump.medtrum.comm.packets;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;

import javax.inject.Provider;

public final class SetTimeZonePacket_MembersInjector implements MembersInjector<SetTimeZonePacket> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<MedtrumPump> medtrumPumpProvider;

  public SetTimeZonePacket_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<MedtrumPump> medtrumPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.medtrumPumpProvider = medtrumPumpProvider;
  }

  public static MembersInjector<SetTimeZonePacket> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<MedtrumPump> medtrumPumpProvider) {
    return new SetTimeZonePacket_MembersInjector(aapsLoggerProvider, dateUtilProvider, medtrumPumpProvider);
  }

  @Override
  public void injectMembers(SetTimeZonePacket instance) {
    // The logger is set through MedtrumPacket_MembersInjector, because that field is assigned by
    // the MedtrumPacket injector. The date utility and pump have setters in this class, and this
    // packet is the only one in this set that also receives a DateUtil.
    MedtrumPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectMedtrumPump(instance, medtrumPumpProvider.get());
  }

  /**
   * Static, so the date utility can be assigned from an existing instance without an injector. Any
   * earlier value is overwritten.
   */
  public static void injectDateUtil(SetTimeZonePacket instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  /**
   * Assigns the pump after the date utility. Neither setter reads the other field, so the order
   * has no effect on the result.
   */
  public static void injectMedtrumPump(SetTimeZonePacket instance, MedtrumPump medtrumPump) {
    instance.medtrumPump = medtrumPump;
  }
}
