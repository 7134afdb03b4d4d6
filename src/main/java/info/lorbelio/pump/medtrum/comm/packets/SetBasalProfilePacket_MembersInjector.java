/*
 * Supplies a SetBasalProfilePacket with its logger and pump after the object is constructed. The
 * constructor stores one provider per dependency. injectMembers asks each provider for a value and
 * assigns it, the logger first and then the pump.
 */
package info.lorbelio.pump.medtrum.comm.packets;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;

import javax.inject.Provider;

public final class SetBasalProfilePacket_MembersInjector implements MembersInjector<SetBasalProfilePacket> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<MedtrumPump> medtrumPumpProvider;

  public SetBasalProfilePacket_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtrumPump> medtrumPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.medtrumPumpProvider = medtrumPumpProvider;
  }

  public static MembersInjector<SetBasalProfilePacket> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<MedtrumPump> medtrumPumpProvider) {
    return new SetBasalProfilePacket_MembersInjector(aapsLoggerProvider, medtrumPumpProvider);
  }

  @Override
  public void injectMembers(SetBasalProfilePacket instance) {
    // The logger field is set through MedtrumPacket_MembersInjector rather than a setter in this
    // class, because that field is assigned by the MedtrumPacket injector. Only the pump has a
    // setter here.
    MedtrumPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    injectMedtrumPump(instance, medtrumPumpProvider.get());
  }

  /**
   * Static, so the pump can be assigned without a provider. It overwrites any value already in the
   * field.
   */
  public static void injectMedtrumPump(SetBasalProfilePacket instance, MedtrumPump medtrumPump) {
    instance.medtrumPump = medtrumPump;
  }
}
