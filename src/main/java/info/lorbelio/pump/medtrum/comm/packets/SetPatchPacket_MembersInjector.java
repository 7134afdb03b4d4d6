/*
 * Completes a SetPatchPacket after construction by writing its logger and pump fields. Both values
 * come from the providers captured by the constructor or create. They are fetched anew on every
 * injectMembers call.
 */
package info.lorbelio.pump.medtrum.comm.packets;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;

import javax.inject.Provider;

public final class SetPatchPacket_MembersInjector implements MembersInjector<SetPatchPacket> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<MedtrumPump> medtrumPumpProvider;

  public SetPatchPacket_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtrumPump> medtrumPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.medtrumPumpProvider = medtrumPumpProvider;
  }

  public static MembersInjector<SetPatchPacket> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<MedtrumPump> medtrumPumpProvider) {
    return new SetPatchPacket_MembersInjector(aapsLoggerProvider, medtrumPumpProvider);
  }

  @Override
  public void injectMembers(SetPatchPacket instance) {
    // The logger setter is the one on MedtrumPacket_MembersInjector, so the logger field is set by
    // that injector's code. Only the pump needs a setter in this class.
    MedtrumPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    injectMedtrumPump(instance, medtrumPumpProvider.get());
  }

  /**
   * Writes the field directly with no check, so passing null leaves the packet without a pump
   * reference.
   */
  public static void injectMedtrumPump(SetPatchPacket instance, MedtrumPump medtrumPump) {
    instance.medtrumPump = medtrumPump;
  }
}
