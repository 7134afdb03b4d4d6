/*
 * Injects the logger and pump into a StopPatchPacket after it has been built. The providers
 * captured by the constructor are resolved each time injectMembers runs. Their results are then
 * written straight into the packet's fields.
 */
package info.lorbelio.pump.medtrum.comm.packets;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;

import javax.inject.Provider;

public final class StopPatchPacket_MembersInjector implements MembersInjector<StopPatchPacket> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<MedtrumPump> medtrumPumpProvider;

  public StopPatchPacket_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtrumPump> medtrumPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.medtrumPumpProvider = medtrumPumpProvider;
  }

  public static MembersInjector<StopPatchPacket> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<MedtrumPump> medtrumPumpProvider) {
    return new StopPatchPacket_MembersInjector(aapsLoggerProvider, medtrumPumpProvider);
  }

  @Override
  public void injectMembers(StopPatchPacket instance) {
    // The logger goes through MedtrumPacket_MembersInjector.injectAapsLogger because that field is
    // assigned by the MedtrumPacket injector. The pump is handled by the setter below.
    MedtrumPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    injectMedtrumPump(instance, medtrumPumpProvider.get());
  }

  /**
   * Static setter that can be used without providers. It replaces any existing pump reference
   * unchecked.
   */
  public static void injectMedtrumPump(StopPatchPacket instance, MedtrumPump medtrumPump) {
    instance.medtrumPump = medtrumPump;
  }
}
