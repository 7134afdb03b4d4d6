/*
 * Injects a CancelTempBasalPacket with three collaborators taken from Dagger providers: the
 * logger, the pump object and DateUtil. Each injectMembers call asks every provider for a value
 * and assigns it to the matching packet field. The logger is set through
 * MedtrumPacket_MembersInjector because it lives on the base packet class.
 */
package info.lorbelio.pump.medtrum.comm.packets;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;

import javax.inject.Provider;

public final class CancelTempBasalPacket_MembersInjector implements MembersInjector<CancelTempBasalPacket> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<MedtrumPump> medtrumPumpProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public CancelTempBasalPacket_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtrumPump> medtrumPumpProvider, Provider<DateUtil> dateUtilProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.medtrumPumpProvider = medtrumPumpProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  /**
   * Static factory for Dagger; it only stores the providers, so no dependency is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<CancelTempBasalPacket> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<MedtrumPump> medtrumPumpProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new CancelTempBasalPacket_MembersInjector(aapsLoggerProvider, medtrumPumpProvider, dateUtilProvider);
  }

  @Override
  public void injectMembers(CancelTempBasalPacket instance) {
    MedtrumPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    injectMedtrumPump(instance, medtrumPumpProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
  }

  public static void injectMedtrumPump(CancelTempBasalPacket instance, MedtrumPump medtrumPump) {
    instance.medtrumPump = medtrumPump;
  }

  /**
   * Plain field assignment with no null check, so a null DateUtil is stored as is.
   */
  public static void injectDateUtil(CancelTempBasalPacket instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
