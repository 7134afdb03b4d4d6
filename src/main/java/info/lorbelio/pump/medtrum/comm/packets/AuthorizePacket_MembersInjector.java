/*
 * Supplies an AuthorizePacket with its logger and pump object from two Dagger providers.
 * injectMembers reads each provider once per call and assigns the values straight to the packet's
 * fields. The logger goes through the base MedtrumPacket injector because that field belongs to
 * the base type.
 */
package info.lorbelio.pump.medtrum.comm.packets;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;

import javax.inject.Provider;

public final class AuthorizePacket_MembersInjector implements MembersInjector<AuthorizePacket> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<MedtrumPump> medtrumPumpProvider;

  public AuthorizePacket_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtrumPump> medtrumPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.medtrumPumpProvider = medtrumPumpProvider;
  }

  public static MembersInjector<AuthorizePacket> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtrumPump> medtrumPumpProvider) {
    return new AuthorizePacket_MembersInjector(aapsLoggerProvider, medtrumPumpProvider);
  }

  @Override
  public void injectMembers(AuthorizePacket instance) {
    MedtrumPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    injectMedtrumPump(instance, medtrumPumpProvider.get());
  }

  /**
   * Writes the field directly, so medtrumPump must stay visible within this package.
   */
  public static void injectMedtrumPump(AuthorizePacket instance, MedtrumPump medtrumPump) {
    instance.medtrumPump = medtrumPump;
  }
}
