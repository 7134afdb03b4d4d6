/*
 * Completes a SynchronizePacket by writing its logger and pump fields after construction. create
 * stores the two providers. injectMembers draws a value from each provider and assigns it: the
 * logger first, then the pump.
 */
package info.lorbelio.pump.medtrum.comm.packets;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;

import javax.inject.Provider;

public final class SynchronizePacket_MembersInjector implements MembersInjector<SynchronizePacket> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<MedtrumPump> medtrumPumpProvider;

  public SynchronizePacket_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtrumPump> medtrumPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.medtrumPumpProvider = medtrumPumpProvider;
  }

  public static MembersInjector<SynchronizePacket> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<MedtrumPump> medtrumPumpProvider) {
    return new SynchronizePacket_MembersInjector(aapsLoggerProvider, medtrumPumpProvider);
  }

  @Override
  public void injectMembers(SynchronizePacket instance) {
    // The logger assignment is delegated to MedtrumPacket_MembersInjector, because that field is
    // assigned by the MedtrumPacket injector. Only the pump is set here.
    MedtrumPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    injectMedtrumPump(instance, medtrumPumpProvider.get());
  }

  /**
   * Static, so a caller holding a pump can assign it directly. A null argument is stored as is.
   */
  public static void injectMedtrumPump(SynchronizePacket instance, MedtrumPump medtrumPump) {
    instance.medtrumPump = medtrumPump;
  }
}
