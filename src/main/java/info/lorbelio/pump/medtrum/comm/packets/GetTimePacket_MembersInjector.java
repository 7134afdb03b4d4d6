/*
 * Gives a GetTimePacket its logger and pump object from two Dagger providers. Each injectMembers
 * call fetches one value per provider and assigns it to the packet. The logger goes through
 * MedtrumPacket_MembersInjector because that field is on the base packet.
 */
package info.lorbelio.pump.medtrum.comm.packets;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;

import javax.inject.Provider;

public final class GetTimePacket_MembersInjector implements MembersInjector<GetTimePacket> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<MedtrumPump> medtrumPumpProvider;

  public GetTimePacket_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtrumPump> medtrumPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.medtrumPumpProvider = medtrumPumpProvider;
  }

  public static MembersInjector<GetTimePacket> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtrumPump> medtrumPumpProvider) {
    return new GetTimePacket_MembersInjector(aapsLoggerProvider, medtrumPumpProvider);
  }

  @Override
  public void injectMembers(GetTimePacket instance) {
    // Passing the GetTimePacket to a MedtrumPacket parameter compiles only because GetTimePacket
    // is a MedtrumPacket subtype.
    MedtrumPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    injectMedtrumPump(instance, medtrumPumpProvider.get());
  }

  public static void injectMedtrumPump(GetTimePacket instance, MedtrumPump medtrumPump) {
    instance.medtrumPump = medtrumPump;
  }
}
